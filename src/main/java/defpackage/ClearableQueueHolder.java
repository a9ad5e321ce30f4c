/*
 * A CloseableEntry that owns a QueueHolder; release finishes normally only when the queue is
 * empty, then resets it.
 */
package defpackage;

public final class ClearableQueueHolder extends CloseableEntry {
    public static final BaseTask POOL = new BaseTask(1);
    public final QueueHolder queue = new QueueHolder();

    @Override
    public final void release() {
        QueueHolder queue = this.queue;
        int size = queue.size;
        // A non-empty queue at release does not finish normally: its first element goes to
        // MethodNameBuilder.fail.
        if (size > 0) {
            MethodNameBuilder.fail(queue.elements[0]);
            throw null;
        }
        Object[] elements = queue.elements;
        for (int i = 0; i < size; i++) {
            elements[i] = null;
        }
        queue.size = 0;
    }
}
