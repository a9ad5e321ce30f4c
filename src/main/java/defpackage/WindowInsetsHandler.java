/*
 * Spreads system window insets across an edge-to-edge activity. The top inset goes to the content
 * root, the tab controller, each tab view and each toolbar. The bottom inset goes to
 * applyBottomInset, and the left and right insets become horizontal padding on the content root
 * and the tab views. The insets are returned unchanged.
 */
package defpackage;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;

public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
    public final BaseEdgeToEdgeActivity activity;

    public WindowInsetsHandler(BaseEdgeToEdgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        int DEFAULT_BOTTOM_INSET = BaseEdgeToEdgeActivity.DEFAULT_BOTTOM_INSET;
        BaseEdgeToEdgeActivity activity = this.activity;
        int top = insets.getSystemWindowInsetTop();
        activity.contentRoot.setTopInset(top);
        TabNavigator controller = activity.controller;
        controller.statusBarHeight = top;

        int i;
        FragmentHost tabView;
        // Null tab slots are skipped.
        for(i = 0; i < controller.tabViews.size(); ++i) {
            tabView = (FragmentHost)controller.tabViews.get(i);
            if (tabView != null) {
                tabView.setTopInset(top);
            }
        }

        for (CrossfadeLayout layout : (ArrayList<CrossfadeLayout>) controller.toolbars) {
            layout.setStatusbarHeight(top);
        }

        // On API 30 and above in edge-to-edge mode, the navigation-bar inset, measured ignoring
        // visibility, is applied once: only while lastInset is still 0 and the inset is positive.
        if (Build.VERSION.SDK_INT >= 30 && activity.edgeToEdgeEnabled) {
            i = insets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()).bottom;
            if (activity.lastInset == 0 && i > 0) {
                activity.lastInset = i;
                activity.applyBottomInset(i);
            }
        }

        // Below API 30, without edge-to-edge, or while appliedInsets is false, the system-window
        // bottom inset is applied on every pass.
        if (Build.VERSION.SDK_INT < 30 || !activity.edgeToEdgeEnabled || !activity.appliedInsets) {
            activity.applyBottomInset(insets.getSystemWindowInsetBottom());
        }

        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        // Existing top and bottom padding are kept; only left and right change.
        activity.contentRoot.setPadding(left, activity.contentRoot.getPaddingTop(), right, activity.contentRoot.getPaddingBottom());
        controller = activity.controller;
        controller.paddingLeft = left;
        controller.paddingRight = right;

        for(i = 0; i < controller.tabViews.size(); ++i) {
            tabView = (FragmentHost)controller.tabViews.get(i);
            if (tabView != null) {
                tabView.setPadding(left, tabView.getPaddingTop(), right, tabView.getPaddingBottom());
            }
        }

        if (Build.VERSION.SDK_INT >= 28) {
            CompatHelper.getDisplayCutout(insets);
        }

        return insets;
    }
}
