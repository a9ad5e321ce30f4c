/*
 * Returns the activity's OnBackInvokedDispatcher, an Activity method available from Android 13
 * (API 33).
 */
package defpackage;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public abstract class BackDispatcherUtil {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
