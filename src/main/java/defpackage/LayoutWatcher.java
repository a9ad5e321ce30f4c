/*
 * Reacts to each global layout pass for one popup owner, chosen by mode and cast from target: a
 * cascading popup, a standard popup, a spinner, or an anchored popup. The popup cases keep an open
 * popup aligned with its anchor by showing it again, or dismiss it once the anchor is gone or
 * hidden. The spinner case runs only once.
 */
package defpackage;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object target;

    public LayoutWatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                CascadingPopup cascadingPopup = (CascadingPopup) target;
                if (cascadingPopup.isShowing()) {
                    ArrayList popups = cascadingPopup.popups;
                    if (popups.size() > 0) {
                        // A modal first popup is left untouched; the size check above keeps get(0)
                        // from failing on an empty list.
                        if (((PopupEntry) popups.get(0)).popup.modal) {
                            return;
                        }
                        View view = cascadingPopup.anchorView;
                        if (view == null || !view.isShown()) {
                            cascadingPopup.dismiss();
                            return;
                        }
                        // Each nested popup is shown again against the new layout.
                        Iterator it = popups.iterator();
                        while (it.hasNext()) {
                            ((PopupEntry) it.next()).popup.show();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                StandardPopup standardPopup = (StandardPopup) target;
                if (standardPopup.isShowing()) {
                    ListPopup listPopup = standardPopup.popup;
                    // Same rules as the cascading case for a single list popup: modal means no
                    // change, a missing or hidden anchor dismisses, otherwise it is shown again.
                    if (listPopup.modal) {
                        return;
                    }
                    View view2 = standardPopup.anchorView;
                    if (view2 == null || !view2.isShown()) {
                        standardPopup.dismiss();
                        return;
                    } else {
                        listPopup.show();
                        return;
                    }
                }
                return;
            case 2:
                CompatSpinner spinner = (CompatSpinner) target;
                // Opens the spinner's popup with its text direction and alignment if it is not
                // already open. It then unregisters this listener, so this happens on the first
                // layout only.
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = SpinnerCompat.getTextDirection(spinner);
                    int textAlignment = SpinnerCompat.getTextAlignment(spinner);
                    spinner.popup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    ViewTreeObserverCompat.removeOnGlobalLayoutListener(viewTreeObserver, this);
                    return;
                }
                return;
            default:
                AnchoredPopup anchoredPopup = (AnchoredPopup) target;
                View view3 = anchoredPopup.anchor;
                WeakHashMap weakHashMap = ViewCaches.viewMap;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is visible. Only an attached, visible anchor keeps the popup, which is
                // repositioned and shown; otherwise it is dismissed.
                if (AccessibilityCompat.isAttachedToWindow(view3) && view3.getGlobalVisibleRect(anchoredPopup.visibleRect)) {
                    anchoredPopup.updatePosition();
                    anchoredPopup.show();
                    return;
                }
                anchoredPopup.dismiss();
                return;
        }
    }
}
