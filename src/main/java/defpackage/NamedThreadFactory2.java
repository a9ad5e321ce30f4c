/*
 * Names each thread with a prefix chosen at construction plus a counter shared across calls,
 * giving names such as androidx.work-1, androidx.work-2 and so on.
 */
package defpackage;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that produces named {@link Thread}s.
 */
public final class NamedThreadFactory2 implements ThreadFactory {

    public final boolean useWmPrefix;

    public final AtomicInteger counter;

    public NamedThreadFactory2(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        counter = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String prefix = useWmPrefix ? "WM.task-" : "androidx.work-";
        // incrementAndGet starts numbering at 1 and keeps numbers unique across concurrent
        // callers.
        return new Thread(runnable, prefix + counter.incrementAndGet());
    }
}
