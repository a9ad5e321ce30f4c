package defpackage;

import android.view.View;

/**
 * Shows a menu's overflow and submenus in popups: the anchors they open from, the menu, and the
 * popups open now.
 */
public class OverflowMenuHost {
    public View anchorView;
    public Object fallbackAnchor;
    public Object holder;
    public MenuHost menu;
    public OverflowMenuPopup popupRef;
    public int popupState;
    public OverflowMenuPopup dialog;
}
