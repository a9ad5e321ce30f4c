/*
 * Popup for an overflow menu with two modes chosen by constructor: mode 0 anchors to the host's
 * anchor view, falling back to host.fallbackAnchor, when the layout is not right-to-left, and mode
 * 1 anchors to a menu anchor with END gravity. Both take the host's holder and hand it to any
 * existing callbacks, and dismiss clears the host state of the matching mode before the base
 * dismiss runs.
 */
package defpackage;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import ru.quavorio.flexota.R;

public final class OverflowMenuPopup extends BasePopup {
    public final int menuMode;
    public final OverflowMenuHost menuHost;

    public OverflowMenuPopup(OverflowMenuHost host, Context context, PageRequest marker, View view) {
        super(R.attr.actionOverflowMenuStyle, 0, context, view, marker, false);
        this.menuMode = 0;
        this.menuHost = host;
        // In a right-to-left layout anchor is left as it was.
        if (!marker.metrics.isRtl()) {
            View anchorView = host.anchorView;
            if (anchorView == null) {
                anchorView = (View) host.fallbackAnchor;
            }
            this.anchor = anchorView;
        }
        AnimatorHolder animatorHolder = (AnimatorHolder) (this.holder = host.holder);
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.attach(animatorHolder);
        }
    }

    public OverflowMenuPopup(OverflowMenuHost host, Context context, MenuHost menu, MenuAnchor menuAnchor) {
        super(R.attr.actionOverflowMenuStyle, 0, context, menuAnchor, menu, true);
        this.menuMode = 1;
        this.menuHost = host;
        this.gravity = Gravity.END;
        AnimatorHolder animatorHolder = (AnimatorHolder) (this.holder = host.holder);
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.attach(animatorHolder);
        }
    }

    @Override // defpackage.BasePopup
    public final void dismiss() {
        int mode = this.menuMode;
        OverflowMenuHost host = this.menuHost;
        if (mode == 0) {
            host.popupRef = null;
            host.popupState = 0;
            super.dismiss();
            return;
        }
        // A null host.menu is skipped, but dialog is still cleared and the popup still dismissed.
        MenuHost menu = host.menu;
        if (menu != null) {
            menu.closeMenu(true);
        }
        host.dialog = null;
        super.dismiss();
    }
}
