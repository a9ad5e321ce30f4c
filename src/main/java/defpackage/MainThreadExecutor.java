/*
 * Runs a task at once when called on the handler's looper thread, and otherwise hands it to
 * HandlerExecutor.execute.
 */
package defpackage;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor extends HandlerExecutor {
    public static MainThreadExecutor instance;

    public MainThreadExecutor(Handler handler) {
        super(handler);
    }

    @Override
    public final void execute(Runnable runnable) {
        Thread current = Thread.currentThread();
        Looper looper = this.handler.getLooper();
        Thread looperThread = looper.getThread();
        // On the looper thread the task runs synchronously and finishes before execute returns.
        if (current == looperThread) {
            runnable.run();
        } else {
            super.execute(runnable);
        }

    }
}
