/*
 * Relays results from an upstream producer to a downstream Consumer in one of two modes. Mode 0
 * forwards a result only when Consumer.isNotLast rejects its state and leaves errors and
 * completion to AdHandlerBase. Mode 1 forwards every result, failure and cancellation, and when a
 * stream ends calls drainNext, which starts the TaskDispatcher's next pending request or gives
 * back its slot.
 */
package defpackage;

import android.util.Pair;

public final class QueuedObserver extends AdHandlerBase {
    public final AdLoader loader;
    /**
     * Selects the branch in onNext, onError and onComplete; drainNext casts loader to
     * TaskDispatcher, so it needs a loader of that type.
     */
    public int mode;

    public QueuedObserver(AdLoader loader, Consumer downstream) {
        this(loader, downstream, 0);
        this.mode = 0;
    }

    public QueuedObserver(TaskDispatcher loader, Consumer downstream) {
        this(loader, downstream, 1);
        this.mode = 1;
    }

    public QueuedObserver(AdLoader loader, Consumer downstream, int mode) {
        super(downstream);
        this.mode = mode;
        this.loader = loader;
    }

    /**
     * A waiting request is polled under the dispatcher's lock; if none remains the running count
     * drops by one, otherwise the count stays unchanged, the finished request's place passing to
     * the polled pair, which is run on the executor outside the lock.
     */
    public final void drainNext() {
        Pair pair;
        synchronized ((TaskDispatcher) this.loader) {
            pair = (Pair) ((TaskDispatcher) this.loader).pendingRequests.poll();
            if (pair == null) {
                --((TaskDispatcher) this.loader).currentRequests;
            }
        }
        if (pair != null) {
            ((TaskDispatcher) this.loader).executor.execute(new TaskDispatcher2(this, 18, pair));
        }
    }

    @Override
    public final void onNext(int newState, Object t) {
        switch (mode) {
            default:
                consumer.onNewResult(newState, t);
                // Draining happens only after the last result, so intermediate results keep the
                // dispatcher slot.
                if (Consumer.isLast(newState)) {
                    this.drainNext();
                }
                return;
            case 0: {
                ClosableResource resource = (ClosableResource) t;
                if (!Consumer.isNotLast(newState)) {
                    consumer.onNewResult(newState, resource);
                }
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (mode) {
            default:
                super.onError(e);
                break;
            case 1: {
                this.consumer.onFailure(e);
                this.drainNext();
            }
        }
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            default:
                super.onComplete();
                break;
            case 1: {
                this.consumer.onCancellation();
                this.drainNext();
            }
        }
    }
}
