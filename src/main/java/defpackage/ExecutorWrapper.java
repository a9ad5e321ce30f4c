package defpackage;

import java.util.concurrent.Executor;

/**
 * Made with a MainExecutor, posts tasks to its main handler; made with a kind (0), runs them at
 * once on the calling thread.
 */
public final class ExecutorWrapper implements Executor {
    public final MainExecutor owner;

    public ExecutorWrapper(int kind) {
        this.owner = null;
    }

    public ExecutorWrapper(MainExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final void execute(Runnable runnable) {
        if (this.owner == null) {
            runnable.run();
        } else {
            this.owner.mainHandler.post(runnable);
        }
    }
}
