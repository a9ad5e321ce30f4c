// Stand-in for androidx.work.CoroutineWorker: only the members this app calls.
package androidx.work;

import defpackage.DelayedAction;
import defpackage.JobHolder;
import defpackage.ResultHolder2;
import defpackage.TaskHolder;

/**
 * A worker whose work runs as a job; crashlytics is its result, and cancelling it cancels the job.
 */
public abstract class CoroutineWorker {
    public final ResultHolder2 crashlytics = new ResultHolder2();
    public final JobHolder ads = new JobHolder();

    public CoroutineWorker() {
        this.crashlytics.addListener(new DelayedAction(7, this), new TaskHolder(1));
    }
}
