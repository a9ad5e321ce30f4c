/*
 * Runnable that does one of three jobs, chosen by kind. Kind 1 posts a StatefulThrottler's
 * dispatch runnable on its executor. Kind 0 takes and resets the throttler's pending request and
 * passes it to the sink if it is important. Any other kind drains a RunnableTask2's pending
 * resource and posts itself again if more work came in meanwhile.
 */
package defpackage;

import android.os.SystemClock;

import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable
{
    /**
     * Chooses the branch in run: 1 and 0 expect a StatefulThrottler as target, and any other value
     * expects a RunnableTask2.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                final StatefulThrottler throttler = (StatefulThrottler)target;
                // Sends the actual dispatch to the throttler's executor instead of running it on
                // this thread.
                throttler.mExecutor.execute(throttler.mDispatchRequestRunnable);
                return;
            }
            case 0: {
                final StatefulThrottler throttler = (StatefulThrottler)target;
                final long uptimeMillis = SystemClock.uptimeMillis();
                int status;
                AdRequest2 request;
                // The request is taken and the slot reset under the lock, so a request that
                // arrives during processing starts a new pending slot. State 3 and the dispatch
                // time are recorded at the same moment.
                synchronized(throttler) {
                    request = throttler.mLastRequest;
                    status = throttler.mLastStatusOfMostImportantRequest;
                    throttler.mLastRequest = null;
                    throttler.mLastStatusOfMostImportantRequest = 0;
                    throttler.mState = 3;
                    throttler.mLastDispatchTime = uptimeMillis;
                }
                try {
                    if (StatefulThrottler.isImportant(request, status)) {
                        throttler.mSink.process(request, status);
                    }
                }
                finally {
                    AdRequest2.closeSafely(request);
                    throttler.onRequestComplete();
                }
                return;
            }
            default: {
                ClosableResource resource;
                int status;
                // Takes the pending resource and clears dirty under the lock. Work posted later
                // sets dirty again and is picked up by the rerun check below.
                synchronized(this.target) {
                    resource = ((RunnableTask2)this.target).pendingResource;
                    status = ((RunnableTask2)this.target).pendingStatus;
                    ((RunnableTask2)this.target).pendingResource = null;
                    ((RunnableTask2)this.target).dirty = false;
                }
                // An invalid or empty resource is skipped, and the rerun check below still runs.
                if (ClosableResource.isValid(resource)) {
                    try {
                        RunnableTask2.process((RunnableTask2)this.target, resource, status);
                    }
                    finally {
                        // The resource is closed even when process throws.
                        ClosableResource.closeSafely(resource);
                    }
                }
                final RunnableTask2 task = (RunnableTask2)this.target;
                boolean rerun;
                // running is cleared and dirty is checked under one lock. This keeps pending work
                // from being missed, and only one rerun is posted.
                synchronized(task) {
                    task.running = false;
                    rerun = task.markRunningIfDirty();
                }
                // A dirty task is posted again on the producer's executor as kind 2, which lands
                // in the default branch.
                if (rerun) {
                    ((Executor) task.producer.executor).execute(new TaskRunnable(2, task));
                }
            }
        }
    }
}
