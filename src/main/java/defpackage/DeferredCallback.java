/*
 * A Runnable that forwards its stored Resource to one Job callback, chosen by two flags set at
 * construction.
 */
package defpackage;

public final class DeferredCallback implements Runnable {
    public final Resource source;
    public final boolean loaded;
    public final Job job;
    public final boolean finished;

    public DeferredCallback(Resource resource, boolean loaded, Job job, boolean stop) {
        this.source = resource;
        this.loaded = loaded;
        this.job = job;
        this.finished = stop;
    }

    @Override
    public final void run() {
        // loaded is checked first, so it wins when both flags are true; onDone runs only when
        // finished is set and loaded is not, and handleError runs when neither is set.
        if (this.loaded) {
            this.job.handleLoad(this.source);
        } else if (this.finished) {
            this.job.onDone();
        } else {
            this.job.handleError(this.source);
        }
    }
}
