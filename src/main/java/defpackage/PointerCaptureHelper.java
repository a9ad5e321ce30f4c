/*
 * Passes a pointer-capture change straight to the given window callback, adding nothing else.
 */
package defpackage;

import android.view.Window;

public abstract class PointerCaptureHelper {
    public static void notifyPointerCaptureChanged(Window.Callback window, boolean wantsPointerCapture) {
        window.onPointerCaptureChanged(wantsPointerCapture);
    }
}
