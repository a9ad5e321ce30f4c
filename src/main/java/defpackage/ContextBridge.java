/*
 * Wraps a context in a ContextThemeWrapper with theme resource 0 and adds nothing else.
 */
package defpackage;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class ContextBridge extends ContextThemeWrapper {
    public ContextBridge(Context context) {
        super(context, 0);
    }
}
