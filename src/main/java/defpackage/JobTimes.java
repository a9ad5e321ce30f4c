package defpackage;

/**
 * The run window of a job in ms from now. A rescheduled job waits 30 s, doubled per further
 * reschedule.
 */
public final class JobTimes {
    // A flex periodic job may start once only the flex window of its interval is left.
    public static long startOf(JobRequest request) {
        return Math.max(1L, request.config.intervalMs - request.config.flexMs);
    }

    // A one-off job may start at once, or after its backoff.
    public static long minLatency(JobRequest request) {
        return backoff(request);
    }

    // A one-off job must run within its flex window; withBackoff moves the end by the backoff.
    public static long deadline(JobRequest request, boolean withBackoff) {
        return request.config.flexMs + (withBackoff ? backoff(request) : 0L);
    }

    public static long backoff(JobRequest request) {
        return request.rescheduleCount > 0 ? 30000L << (request.rescheduleCount - 1) : 0L;
    }
}
