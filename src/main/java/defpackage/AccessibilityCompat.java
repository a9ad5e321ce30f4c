/*
 * Static helpers that pass accessibility and layout-state calls straight to the matching View,
 * ViewParent or AccessibilityEvent platform method. They keep no state and check no arguments, so
 * a null receiver fails at the underlying call.
 */
package defpackage;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityCompat {
    public static void setChangeTypes(final AccessibilityEvent accessibilityEvent, final int contentChangeTypes) {
        accessibilityEvent.setContentChangeTypes(contentChangeTypes);
    }

    /**
     * Passes the child, the source view and the change-type mask n to the parent exactly as given.
     */
    public static void notifySubtreeChanged(final ViewParent viewParent, final View view, final View view2, final int n) {
        viewParent.notifySubtreeAccessibilityStateChanged(view, view2, n);
    }

    public static boolean isAttached(final View view) {
        return view.isAttachedToWindow();
    }

    public static boolean isLaidOut(final View view) {
        return view.isLaidOut();
    }

    public static boolean isLayoutResolved(final View view) {
        return view.isLayoutDirectionResolved();
    }

    public static int getLiveRegion(final View view) {
        return view.getAccessibilityLiveRegion();
    }

    public static void setLiveRegion(final View view, final int accessibilityLiveRegion) {
        view.setAccessibilityLiveRegion(accessibilityLiveRegion);
    }
}
