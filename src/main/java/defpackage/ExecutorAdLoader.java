/*
 * Loads ads by wrapping each caller's callback in a DispatchingAdCallback, which is given this
 * loader, the request tag, the forceLoad flag and the config. The wrapped callback and the same
 * tag then go to the delegate loader.
 */
package defpackage;

import java.util.Objects;
import java.util.concurrent.Executor;

// Wraps each callback in a DispatchingAdCallback and passes the request
// on to the wrapped loader.
public final class ExecutorAdLoader implements AdLoader {
    public final Executor executor;
    public final AdListener listener;
    public final AdLoader delegate;
    public final AdConfig4 config;
    public final boolean forceLoad;

    public ExecutorAdLoader(
            Executor executor,
            AdListener listener,
            AdRequestLoader delegate,
            boolean forceLoad,
            AdConfig4 config) {
        // Executor, listener and config throw NullPointerException at construction when null.
        this.executor = Objects.requireNonNull(executor);
        this.listener = Objects.requireNonNull(listener);
        this.delegate = delegate;
        this.config = Objects.requireNonNull(config);
        this.forceLoad = forceLoad;
    }

    @Override
    public final void load(final Consumer callback, final Tag2 tag) {
        DispatchingAdCallback wrap =
                new DispatchingAdCallback(
                        this, callback, tag, forceLoad, config);
        // The delegate only ever sees the wrapper, so results reach the caller's callback through
        // it.
        delegate.load(wrap, tag);
    }
}
