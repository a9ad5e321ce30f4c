/*
 * Holds what moving a worker into the foreground needs: the context, the work item, the worker's
 * parameters and a notifier. It also holds a fresh ResultHolder2 for the outcome.
 */
package defpackage;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Moves a worker marked important into the foreground once it gives its ForegroundInfo.
 */
public final class ForegroundWrapper {
    public static final String TAG = Logger2.truncateTag("WorkForegroundRunnable");
    /**
     * A new holder for each wrapper, so each move has its own result to wait on.
     */
    public final ResultHolder2 resultHolder = new ResultHolder2();
    public final Context context;
    public final WorkItem workSpec;
    public final WorkerParameters workerParams;
    public final Updatable notifier;

    public ForegroundWrapper(Context context, WorkItem workSpec, WorkerParameters workerParams, Updatable notifier) {
        this.context = context;
        this.workSpec = workSpec;
        this.workerParams = workerParams;
        this.notifier = notifier;
    }
}
