package defpackage;

/**
 * The state of an operation that failed, with its error.
 */
public final class ErrorEvent extends AdFactory {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
