package defpackage;

import android.content.Context;

/**
 * Kind 0 tracks charging, 1 battery not low, 2 storage not low.
 */
public final class DatabaseStore extends Store {
    public final int kind;

    public DatabaseStore(Context context, MainExecutor taskExecutor, int kind) {
        super(context, taskExecutor);
        this.kind = kind;
    }
}
