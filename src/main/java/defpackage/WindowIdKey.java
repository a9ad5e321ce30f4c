/*
 * Uses a view's WindowId as a key, so keys from views in the same window compare equal.
 */
package defpackage;

import android.view.View;
import android.view.WindowId;

public final class WindowIdKey implements EqualityKey {
    public final WindowId windowId;

    /**
     * The WindowId is captured once; moving the view later does not change the key.
     */
    public WindowIdKey(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof WindowIdKey) && ((WindowIdKey) other).windowId.equals(this.windowId);
    }

    @Override
    public final int hashCode() {
        return this.windowId.hashCode();
    }
}
