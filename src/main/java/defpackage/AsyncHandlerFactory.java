/*
 * Makes a Handler on looper whose messages skip the looper's synchronization barriers.
 */
package defpackage;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler.createAsync, from API 28.
 */
public final class AsyncHandlerFactory {

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
