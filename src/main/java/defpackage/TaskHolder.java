package defpackage;

import java.util.concurrent.Executor;

/**
 * Kind 1 runs tasks at once on the calling thread. A task's holder: state (CancelledState once
 * cancelled); signature is the task it waits on.
 */
public final class TaskHolder implements Executor {
    public final int kind;
    public TaskHolder signature;
    public volatile Object state;

    public TaskHolder(int kind) {
        this.kind = kind;
        this.signature = this;
    }

    @Override
    public final void execute(Runnable task) {
        task.run();
    }
}
