/*
 * A Runnable that runs its Request only while it is still the Scheduler's current task. It then
 * passes the result to Scheduler.state.tryComplete and calls Scheduler.finish only when that
 * completion succeeds.
 */
package defpackage;

public final class RequestTask implements Runnable {
    public final Scheduler owner;
    public final Request request;

    public RequestTask(Scheduler scheduler, Request request) {
        this.owner = scheduler;
        this.request = request;
    }

    @Override
    public final void run() {
        // A task that has been replaced as current returns without executing anything.
        if (this.owner.current != this) {
            return;
        }
        Object result = Scheduler.execute(this.request);
        if (Scheduler.state.tryComplete(this.owner, this, result)) {
            Scheduler.finish(this.owner);
        }
    }
}
