/*
 * Singleton dispatcher that hands each block to the shared scheduler's worker pool with the
 * default task context. It never reads the CoroutineContext argument.
 */
package defpackage;

public final class ThreadDispatcher extends BaseDispatcher {
    /**
     * The class holds no state of its own, so this one object serves all callers.
     */
    public static final ThreadDispatcher instance = new ThreadDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        SchedulerWrapper scheduler = DispatcherDefaults.scheduler;
        TaskContext taskContext = TaskContexts.defaultContext;
        // Passes false, where dispatchFront passes true.
        scheduler.workerPool.submit(block, taskContext, false);
    }

    // Same as dispatch, but with the flag set
    @Override
    public final void dispatchFront(CoroutineContext context, Runnable block) {
        SchedulerWrapper scheduler = DispatcherDefaults.scheduler;
        TaskContext taskContext = TaskContexts.defaultContext;
        scheduler.workerPool.submit(block, taskContext, true);
    }
}
