package defpackage;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs tasks by posting them to a handler.
 */
public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
