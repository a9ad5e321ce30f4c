package defpackage;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * A future completed from outside: set gives the value, setException the failure; listeners run
 * once it completes.
 */
public class ResultHolder2 extends CompletableFuture<Object> {

    public final boolean set(Object value) {
        return complete(value);
    }

    public final boolean setException(Throwable error) {
        return completeExceptionally(error);
    }

    // Runs listener on executor once this completes, whatever the outcome.
    public final void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
