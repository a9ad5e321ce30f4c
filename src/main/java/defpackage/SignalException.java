package defpackage;

/**
 * A completion that failed with cause; handled tells whether the failure was dealt with.
 */
public class SignalException {
    public final Throwable cause;
    public boolean handled;

    public SignalException(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
