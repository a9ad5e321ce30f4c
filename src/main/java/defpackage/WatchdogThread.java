package defpackage;

import java.util.concurrent.TimeUnit;

/**
 * Unlinks each queued AsyncTimeout whose time has come and runs its timedOut(). Ends, dropping
 * the queue head, once the queue has stayed empty for the idle timeout.
 */
public final class WatchdogThread extends Thread {

    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public final void run() {
        while (true) {
            AsyncTimeout expired;
            AsyncTimeout.lock.lock();
            try {
                AsyncTimeout node = AsyncTimeout.head.next;
                if (node == null) {
                    long start = System.nanoTime();
                    AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
                    if (AsyncTimeout.head.next == null && System.nanoTime() - start >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                        AsyncTimeout.head = null;
                        return;
                    }
                    continue;
                }
                long waitNanos = node.timeoutAt - System.nanoTime();
                if (waitNanos > 0) {
                    AsyncTimeout.condition.awaitNanos(waitNanos);
                    continue;
                }
                // inQueue stays set, so exit() reports the timeout.
                AsyncTimeout.head.next = node.next;
                node.next = null;
                expired = node;
            } catch (InterruptedException e) {
                continue;
            } finally {
                AsyncTimeout.lock.unlock();
            }
            expired.timedOut();
        }
    }
}
