package defpackage;

import android.content.Context;

/**
 * Wraps a context, always passing 0 as the second argument.
 */
public final class ContextBridge extends BaseContextHolder {
    public ContextBridge(Context context) {
        super(context, 0);
    }
}
