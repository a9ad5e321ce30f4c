/*
 * Pairs a Runnable with a submission time and task context from ScheduledTask. run delegates to
 * the runnable, and toString shows the runnable's class, hex address, time and context.
 */
package defpackage;

public final class RunnableTask extends ScheduledTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, BaseTask taskContext) {
        super(submissionTime, taskContext);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            // Runs after the runnable, even when the runnable throws.
            this.taskContext.getClass();
        }

    }

    @Override
    public final String toString() {
        Runnable runnable = this.runnable;
        return "Task[" + runnable.getClass().getSimpleName() + "@" + NodeTraverser.hexAddress(runnable) + ", "
                + this.submissionTime + ", " + this.taskContext + "]";
    }
}
