package defpackage;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.concurrent.Executor;

public final class ConstraintHelper {

    /**
     * Checks the constraints once on executor, unless the returned job is cancelled first. Unmet
     * constraints mark the worker, so its delegate's result becomes a retry.
     */
    public static JobHolder listen(ConstraintController controller, WorkItem spec, Executor executor, ConstraintTrackingWorker worker) {
        JobHolder job = new JobHolder();
        executor.execute(() -> {
            if (!job.cancelled && !controller.constraintsMet(spec)) {
                synchronized (worker.lock) {
                    worker.areConstraintsUnmet = true;
                }
            }
        });
        return job;
    }
}
