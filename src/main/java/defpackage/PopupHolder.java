package defpackage;

/**
 * Holds a menu's popup; active while the menu is shown.
 */
public final class PopupHolder {
    public boolean active;
    public PopupBase popup;
    public Object anchor;
    public OverflowMenuPopup overflowPopup;
    // The posted open of the overflow popup, until it runs.
    public Runnable pending;

    public final void setActive(boolean active) {
        this.active = active;
    }
}
