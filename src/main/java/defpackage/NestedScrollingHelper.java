/*
 * Static forwarders, each passing one nested-scrolling callback unchanged to the ViewParent method
 * of the same name. Those methods exist on ViewParent from API 21. A nested scroll normally runs
 * start, then accepted, then pre-scroll and scroll, then pre-fling and fling, then stop.
 */
package defpackage;

import android.view.View;
import android.view.ViewParent;

public abstract class NestedScrollingHelper {
    public static void nestedPreScroll(ViewParent viewParent, View view, int i, int i2, int[] iArr) {
        // iArr is an output array that the parent fills with the x and y distance it consumed.
        viewParent.onNestedPreScroll(view, i, i2, iArr);
    }

    public static boolean nestedFling(ViewParent viewParent, View view, float f, float f2, boolean z) {
        return viewParent.onNestedFling(view, f, f2, z);
    }

    public static void stopNestedScroll(ViewParent viewParent, View view) {
        viewParent.onStopNestedScroll(view);
    }

    public static boolean nestedPreFling(ViewParent viewParent, View view, float f, float f2) {
        return viewParent.onNestedPreFling(view, f, f2);
    }

    public static boolean startNestedScroll(ViewParent viewParent, View view, View view2, int i) {
        // A true result means the parent takes part in this nested scroll. The accepted call is
        // expected to follow.
        return viewParent.onStartNestedScroll(view, view2, i);
    }

    public static void nestedScrollAccepted(ViewParent viewParent, View view, View view2, int i) {
        viewParent.onNestedScrollAccepted(view, view2, i);
    }

    public static void nestedScroll(ViewParent viewParent, View view, int i, int i2, int i3, int i4) {
        viewParent.onNestedScroll(view, i, i2, i3, i4);
    }
}
