/*
 * Lazily created process-wide instance that posts runnables to the main looper. getInstance uses
 * double-checked locking on the class with a volatile field. postToMain likewise creates the
 * holder's handler on first use under the holder's lock, then posts every runnable through it.
 */
package defpackage;

import android.os.Looper;

public final class MainThreadExecutor2 extends ScaleType {
    public static volatile MainThreadExecutor2 instance;
    public static final LockObject LOCK = new LockObject(1);
    public final HandlerHolder handlerHolder = new HandlerHolder();

    public static MainThreadExecutor2 getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor2.class) {
            if (instance == null) {
                instance = new MainThreadExecutor2();
            }
        }
        return instance;
    }

    public final void postToMain(Runnable runnable) {
        HandlerHolder holder = this.handlerHolder;
        if (holder.handler == null) {
            synchronized (holder.lock) {
                if (holder.handler == null) {
                    holder.handler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.handler.post(runnable);
    }
}
