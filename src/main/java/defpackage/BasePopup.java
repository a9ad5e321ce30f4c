/*
 * Wraps a PopupWindow dropped down from anchor: show builds a new window each time, isAnchored
 * tells whether one is showing, dismiss closes it and drops it.
 */
package defpackage;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A menu's popup window, opened at anchor with gravity; showing from show until dismiss.
 */
public class BasePopup {
    public final int styleAttr;
    public final int styleRes;
    public final Context context;
    public View anchor;
    public final Object menu;
    public Object holder;
    public FragmentCallbacks callbacks;
    public int gravity;
    public PopupWindow window;

    public BasePopup(int styleAttr, int styleRes, Context context, View anchor, Object menu, boolean overflowOnly) {
        this.styleAttr = styleAttr;
        this.styleRes = styleRes;
        this.context = context;
        this.anchor = anchor;
        this.menu = menu;
    }

    public final boolean isAnchored() {
        return window != null && window.isShowing();
    }

    public final void show(int x, int y, boolean useOffsets, boolean showTitle) {
        window = new PopupWindow(context, null, styleAttr, styleRes);
        // Without useOffsets, x and y are ignored and the window sits at the anchor placed by
        // gravity alone.
        window.showAsDropDown(anchor, useOffsets ? x : 0, useOffsets ? y : 0, gravity);
    }

    public void dismiss() {
        if (isAnchored()) {
            window.dismiss();
        }
        // Cleared even when nothing was showing, so isAnchored is false after any dismiss.
        window = null;
    }
}
