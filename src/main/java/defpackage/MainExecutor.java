/*
 * Bundles a main-thread Handler, an ExecutorWrapper, an adapter around the given ExecutorService
 * and an ordered executor built on that same adapter; execute hands work straight to the adapter.
 */
package defpackage;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorWrapper wrapper = new ExecutorWrapper(this);
    public final TaskExecutorAdapter executor;
    public final OrderedTaskExecutor serialExecutor;

    public MainExecutor(ExecutorService executorService) {
        this.executor = new TaskExecutorAdapter(executorService);
        this.serialExecutor = new OrderedTaskExecutor(this.executor);
    }

    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
