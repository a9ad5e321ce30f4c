/*
 * Runtime exception that carries an int callback type and its cause. The cause goes to the
 * superclass and is also kept in a field, which getCause returns.
 */
package defpackage;

public final class WrappedCallbackException extends RuntimeException {
    public final int callbackType;
    public final Throwable cause;

    public WrappedCallbackException(int type, Throwable cause) {
        super(cause);
        this.callbackType = type;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
