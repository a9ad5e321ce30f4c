package defpackage;

/**
 * The platform scheduler could not take a job.
 */
public final class JobException extends RuntimeException {
    public JobException(String message) {
        super(message);
    }

    public JobException(Throwable cause) {
        super(cause);
    }
}
