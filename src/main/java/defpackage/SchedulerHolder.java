package defpackage;

/**
 * Hands delayed work to the scheduler once its time comes.
 */
public final class SchedulerHolder {
    public static final String TAG = Logger2.truncateTag("DelayedWorkTracker");
    public final Scheduler scheduler;

    public SchedulerHolder(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(WorkItem workSpec);
    }
}
