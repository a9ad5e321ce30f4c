package defpackage;

import java.util.concurrent.Executor;

public final class ListenerFactory {

    /**
     * Checks the work's constraints once on executor, unless the returned job is cancelled
     * first; unmet constraints end its tracking.
     */
    public static JobHolder create(ConstraintController controller, WorkItem spec, Executor executor, TrackerHolder tracker) {
        JobHolder job = new JobHolder();
        executor.execute(() -> {
            if (!job.cancelled && !controller.constraintsMet(spec)) {
                synchronized (tracker.owner) {
                    tracker.listeners.remove(spec.id);
                    tracker.bindings.remove(spec.id);
                }
            }
        });
        return job;
    }
}
