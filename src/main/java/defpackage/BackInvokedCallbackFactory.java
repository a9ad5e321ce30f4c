/*
 * Creates platform back-invoked callbacks by wrapping a ViewCallback in a BackCallbackWrapper that
 * also keeps this factory.
 */
package defpackage;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackFactory extends InsetsCompatImpl33 {
    @Override
    public final OnBackInvokedCallback createBackCallback(ViewCallback viewCallback) {
        return new BackCallbackWrapper(this, viewCallback);
    }
}
