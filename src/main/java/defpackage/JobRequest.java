package defpackage;

/**
 * A job to schedule: its settings and how often it has been rescheduled.
 */
public final class JobRequest {
    public final UpdateScanConfig config;
    public int rescheduleCount;

    public JobRequest(UpdateScanConfig config) {
        this.config = config;
    }

    public final void schedule() {
        JobRegistry.instance.schedule(this);
    }

    @Override
    public final String toString() {
        return "request{id=" + config.jobId + ", tag=" + config.tag + "}";
    }
}
