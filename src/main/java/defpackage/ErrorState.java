/*
 * Wraps a Throwable that must not be null; DEFAULT holds an IntError built with 1.
 */
package defpackage;

public final class ErrorState {

    public final Throwable error;

    public static final ErrorState DEFAULT = new ErrorState(new IntError(1));

    public ErrorState(Throwable error) {
        boolean enabled = Flags.enabled;
        // rejects null
        error.getClass();
        this.error = error;
    }
}
