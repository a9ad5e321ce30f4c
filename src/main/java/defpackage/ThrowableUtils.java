package defpackage;

/**
 * Rethrows a caught throwable, wrapping checked ones in a RuntimeException.
 */
public final class ThrowableUtils {
    public static void rethrow(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }
}
