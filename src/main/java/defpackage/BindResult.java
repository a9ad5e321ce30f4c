package defpackage;

import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets a view is given, passed from listener to listener.
 */
public class BindResult {
    public final WindowInsets impl;

    public BindResult(WindowInsets insets) {
        this.impl = insets;
    }

    public static BindResult wrap(View view, WindowInsets insets) {
        return new BindResult(insets);
    }

    public final WindowInsets toWindowInsets() {
        return impl;
    }

    public final int getLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public final int getTop() {
        return impl.getSystemWindowInsetTop();
    }

    public final int getRight() {
        return impl.getSystemWindowInsetRight();
    }

    public final int getBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    // The insets left after taking the given amounts off each side.
    public final BindResult inset(int left, int top, int right, int bottom) {
        return new BindResult(impl.inset(left, top, right, bottom));
    }
}
