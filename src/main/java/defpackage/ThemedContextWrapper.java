/*
 * A ContextWrapper built with no base context, plus a static check on a context's Resources type
 * and a shared LOCK monitor.
 */
package defpackage;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper {
    public static final Object LOCK = new Object();

    protected ThemedContextWrapper() {
        // With a null base, ContextWrapper calls that delegate to the base fail until a base
        // context is attached.
        super(null);
    }

    public static void verifyTheme(Context context) {
        if (!(context.getResources() instanceof AbstractHolder)) {
            context.getResources();
            int mode = ThemeConstants.MODE;
        }
    }
}
