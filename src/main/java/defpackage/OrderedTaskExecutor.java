/*
 * Each task is wrapped so that its end starts the next queued one, and active is non-null while a
 * wrapped task is handed to the executor. Both methods synchronize on this object, so the queue
 * and active change together.
 */
package defpackage;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks on executor one at a time, in the order given.
 */
public final class OrderedTaskExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public OrderedTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final synchronized void execute(Runnable task) {
        this.tasks.add(() -> {
            try {
                task.run();
            } finally {
                // This sits in finally, so a task that throws still hands over to the next.
                scheduleNext();
            }
        });
        if (this.active == null) {
            scheduleNext();
        }
    }

    public final synchronized void scheduleNext() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}
