package defpackage;

import android.content.Context;

/**
 * A tracker of one device state that work constraints depend on.
 */
public abstract class Store {
    public final Context context;
    public final MainExecutor taskExecutor;

    public Store(Context context, MainExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
