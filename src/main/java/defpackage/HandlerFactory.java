/*
 * Creates an asynchronous Handler for the looper, whose messages are not held back by
 * synchronization barriers.
 */
package defpackage;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
