package defpackage;

/**
 * Runs one work item's worker: resultHolder gets what startWork returns, result the outcome.
 */
public final class WorkerWrapper {
    public static final String TAG = Logger2.truncateTag("WorkerWrapper");
    public final WorkItem workSpec;
    public final DelegateWorker worker;
    public final WorkFuture resultHolder = new WorkFuture();
    public BaseSignal result = new FailureResult();

    public WorkerWrapper(WorkItem workSpec, DelegateWorker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }

    // The run is over: logs its outcome.
    public final void finishWork() {
        Logger2.getInstance().info(TAG, "Work " + workSpec.id + " finished: " + result);
    }
}
