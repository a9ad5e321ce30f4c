package defpackage;

/**
 * Schedules jobs on a platform scheduler.
 */
public interface JobCreator {
    boolean isScheduled(JobRequest request);

    void schedulePeriodic(JobRequest request);

    void scheduleFlexPeriodic(JobRequest request);

    void scheduleOneOff(JobRequest request);

    void cancel(int jobId);
}
