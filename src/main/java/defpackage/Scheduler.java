package defpackage;

/**
 * Runs work items when their time comes; a scheduler with limited slots gets at most the
 * configured number at once.
 */
public interface Scheduler {
    void cancel(String workSpecId);

    boolean hasLimitedSlots();

    void schedule(WorkItem... workItems);
}
