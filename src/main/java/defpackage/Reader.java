package defpackage;

/**
 * A time limit: timeoutNanos (0 for none) and an optional deadline.
 */
public class Reader {
    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public final long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }
}
