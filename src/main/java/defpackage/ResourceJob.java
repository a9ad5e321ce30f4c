/*
 * A Job that reports a Resource's outcome to its Dispatcher under a fixed key, together with the
 * flag given at construction.
 */
package defpackage;

public final class ResourceJob implements Job {

    public final Dispatcher owner;
    public final String key;
    public final boolean flag;

    public ResourceJob(Dispatcher dispatcher, String key, boolean flag) {
        this.owner = dispatcher;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final void handleLoad(Resource resource) {
        try {
            Throwable cause;
            // The error field is read while holding the resource's lock.
            synchronized (resource) {
                cause = resource.error;
            }
            this.owner.onFailure(this.key, resource, cause, true);
        } finally {
            // The resource is released in finally, so it is released even when onFailure throws.
            resource.release();
        }
    }

    @Override
    public final void handleError(Resource resource) {
        // The first isRetained reading decides whether finally releases the resource; the second
        // is the one passed on to the Dispatcher.
        boolean isRetained = resource.isRetained();
        try {
            boolean isRetained2 = resource.isRetained();
            float currentProgress;
            synchronized (resource) {
                currentProgress = resource.progress;
            }
            Object value = resource.getValue();
            // A non-null value is reported as success with the progress read under the lock. A
            // null value fails with a NullPointerException only when the resource is retained, and
            // otherwise nothing is reported.
            if (value != null) {
                this.owner.onSuccess(this.key, resource, value, currentProgress, isRetained2, this.flag, false);
            } else if (isRetained2) {
                Throwable nullPointerException = new NullPointerException();
                this.owner.onFailure(this.key, resource, nullPointerException, true);
            }
        } finally {
            if (isRetained) {
                resource.release();
            }
        }
    }

    @Override
    public final void onDone() {
    }

    @Override
    public final void handleProgress(Resource resource) {
        float currentProgress;
        boolean isRetained = resource.isRetained();
        synchronized(resource) {
            currentProgress = resource.progress;
        }

        Dispatcher dispatcher2 = this.owner;
        // When isStale returns false the resource is logged as old, released and ignored.
        if (!dispatcher2.isStale(this.key, resource)) {
            dispatcher2.log("ignore_old_datasource @ onProgress", null);
            resource.release();
            return;
        }
        // Progress is forwarded only for resources that are not retained, and only when
        // counter.acquire(3) returns non-null. The count is raised before notifyProgress, and the
        // counter is released afterwards.
        if (!isRetained) {
            Pipeline frameWaiter2 = dispatcher2.pipeline;
            Counter counter = frameWaiter2.counter;
            if (counter.acquire(3) != null) {
                counter.count++;
                frameWaiter2.notifyProgress(currentProgress);
                counter.release();
            }
        }
    }
}
