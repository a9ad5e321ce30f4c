// Stand-in for androidx.work.Worker: only the members this app calls.
package androidx.work;

import android.content.Context;

/**
 * A worker made with its context and parameters.
 */
public abstract class Worker {
    public final Context context;
    public final WorkerParameters params;

    public Worker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    /** Does the worker's job on a background thread and tells how it ended. */
    public abstract Object doWork();
}
