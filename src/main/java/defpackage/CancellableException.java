package defpackage;

public final class CancellableException extends Exception {
    public final int mode;

    public CancellableException(String message, int mode) {
        super(message);
        this.mode = mode;
        // The superclass constructor ran before mode was set, so capture the trace now.
        if (mode != 0) {
            fillInStackTrace();
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Mode 0 skips capturing a stack trace, so those exceptions carry none.
        if (this.mode != 0) {
            return super.fillInStackTrace();
        }
        synchronized (this) {
            return this;
        }
    }
}
