/*
 * Adapts a BackgroundJob into a Request future. The constructor registers a ResultMapper built
 * with this wrapper as the job's completion callback, and all the future methods delegate to
 * holder; isCancelled reads holder.value directly and reports true only when it is a
 * CancelledState.
 */
package defpackage;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureWrapper implements Request {
    public final ResultHolder2 holder = new ResultHolder2();

    public FutureWrapper(BackgroundJob job) {
        job.onCompletion(false, true, new ResultMapper(0, this));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.holder.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.holder.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.holder.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.holder.value instanceof CancelledState;
    }

    @Override
    public final boolean isDone() {
        return this.holder.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.holder.get(j, timeUnit);
    }
}
