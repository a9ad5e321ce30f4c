/*
 * Handler callback tied to one RequestQueue; it claims only messages whose what is 0 and inspects
 * them under the queue's lock.
 */
package defpackage;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    public final RequestQueue queue;

    public MessageCallback(RequestQueue queue) {
        this.queue = queue;
    }

    @Override  // android.os.Handler$Callback
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            // Returning false lets the Handler's own handleMessage process every other message
            // code.
            return false;
        }
        RequestQueue queue = this.queue;
        ObjectChecks.check(message.obj);
        synchronized (queue.lock) {
            ObjectChecks.check(queue.current);
            throw null;
        }
    }
}
