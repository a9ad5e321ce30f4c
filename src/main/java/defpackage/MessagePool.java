/*
 * Recycles instances through a static singly linked free list guarded by sPoolSync; obtain pops
 * the head or creates a new instance.
 */
package defpackage;

public final class MessagePool {
    public static final Object sPoolSync = new Object();
    public static int sPoolSize;
    public static MessagePool sPool;
    public MessagePool next;

    public static MessagePool obtain() {
        synchronized (sPoolSync) {
            if (sPool != null) {
                MessagePool messagePool = sPool;
                sPool = messagePool.next;
                // Clearing next detaches the handed-out instance from the list.
                messagePool.next = null;
                sPoolSize--;
                return messagePool;
            }
        }
        // A new instance is created outside the lock when the list is empty.
        return new MessagePool();
    }

    // Keeps at most 5 instances for reuse
    public final void recycle() {
        synchronized (sPoolSync) {
            if (sPoolSize < 5) {
                sPoolSize++;
                if (sPool != null) {
                    this.next = sPool;
                }
                sPool = this;
            }
        }
    }
}
