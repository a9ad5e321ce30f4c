/*
 * Runs one of two cleanup actions, chosen by kind. With kind 0, run cancels a pending future
 * without interrupting it. Only if that cancel succeeds does it report the cancellation to the
 * delegate's listener and consumer. With any other kind, run resets the shared throttler under its
 * lock, releases the request it took, marks the callback cancelled and cancels the target
 * consumer. cancel() reschedules the throttler only for kind 1, and only while the context is
 * active.
 */
package defpackage;

import java.util.concurrent.Future;

public final class FetchCleanupTask extends BaseTask {
    // 0: cancels a pending fetch; any other value clears a throttled job
    public final int kind;
    public final Object callback;
    public final Object future;
    public final Object target;

    public FetchCleanupTask(Object callback, Object future, Object target, int n) {
        this.kind = n;
        this.callback = callback;
        this.future = future;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                DispatchingAdCallback dispatchingAdCallback = (DispatchingAdCallback)this.callback;
                StatefulThrottler statefulThrottler = dispatchingAdCallback.throttler;
                AdRequest2 adRequest2;
                // The request is taken and cleared under the throttler's lock, so other code
                // holding the same lock can't also take it. It is released after the lock is
                // dropped.
                synchronized (statefulThrottler) {
                    adRequest2 = statefulThrottler.request;
                    statefulThrottler.request = null;
                    statefulThrottler.state = 0;
                }
                AdRequest2.release(adRequest2);
                dispatchingAdCallback.cancelled = true;
                ((ResultConsumer)target).onCancellation();
                return;
            }
            // Case 0 falls out of the switch into the future-cancelling code below.
            case 0: 
        }
        Object future = this.future;
        // cancel(false) returns false if the fetch already finished or was cancelled. In that case
        // nothing is reported.
        if (((Future)future).cancel(false)) {
            ConfigurableDelegate delegate = (ConfigurableDelegate)target;
            FetchProducer producer = (FetchProducer)delegate.producer;
            ResultListener resultListener = (ResultListener)delegate.state;
            producer.getClass();
            resultListener.getListener().onCancelled(resultListener.context, "NetworkFetchProducer");
            resultListener.consumer.onCancellation();
        }
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            default: {
                return;
            }
            // Only kind 1 goes on; every other kind returns without doing anything.
            case 1: 
        }
        DispatchingAdCallback dispatchingAdCallback = (DispatchingAdCallback)this.callback;
        if (((RequestContext)dispatchingAdCallback.context).isActive()) {
            dispatchingAdCallback.throttler.scheduleNext();
        }
    }
}
