package defpackage;

import java.util.ArrayDeque;

/**
 * The calls running now; callers change queue only under this object's lock.
 */
public final class ConnectionPool {
    public final ArrayDeque queue = new ArrayDeque();

    public final synchronized void release(Exchange call) {
        queue.remove(call);
    }
}
