package defpackage;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Tasks queued for a dispatcher, run by its workers; running counts the workers at work.
 */
public final class DispatchedTask {
    public static final AtomicIntegerFieldUpdater runningWorkers = AtomicIntegerFieldUpdater.newUpdater(DispatchedTask.class, "running");
    public volatile int running;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final Dispatcher dispatcher;

    public DispatchedTask(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    // The next queued task, or null after the worker counts itself out.
    public final Runnable takeNext() {
        Runnable next = queue.poll();
        if (next == null) {
            runningWorkers.decrementAndGet(this);
        }
        return next;
    }

    public interface Dispatcher {
        // Whether the dispatcher takes the worker back instead of letting it go on.
        boolean tryAcquire();

        void dispatch(DispatchedTask task, Runnable worker);
    }
}
