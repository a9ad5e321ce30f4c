/*
 * Hands its context and task executor straight to Store and adds no behaviour of its own.
 */
package defpackage;

import android.content.Context;

/**
 * Tracks the network state.
 */
public final class WorkStore extends Store {

    public WorkStore(Context context, MainExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}
