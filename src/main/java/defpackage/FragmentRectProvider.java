/*
 * Computes a RectF for the selected tab's content area, in one of two modes chosen at
 * construction. Both modes read the FragmentHost of the selected tab and take the current
 * fragment's slots. When the stack holds more than one fragment they also take the slots of the
 * fragment beneath it, then blend the two by the host's transition progress. An AppInfoFragment
 * adds 64 dp to its bottom slot. Mode 0 yields the container bounds inset by those blended slots;
 * any other mode yields only the strip covered by the extra bottom inset, or an empty rect.
 */
package defpackage;

import android.graphics.RectF;

public final class FragmentRectProvider implements ConnectionMarker, RectAdjuster {
    /**
     * Zero selects the inset content rect; any other value selects the bottom-inset strip.
     */
    public final int mode;
    public final ContentViewFactory factory;

    public FragmentRectProvider(ContentViewFactory contentViewFactory, int i) {
        this.mode = i;
        this.factory = contentViewFactory;
    }

    @Override // defpackage.RectAdjuster
    public final void adjust(RectF rectF) {
        switch (this.mode) {
            case 0:
                TabNavigator tabNavigator = this.factory;
                FragmentHost fragmentHost = (FragmentHost) tabNavigator.tabViews.get(tabNavigator.selectedTab);
                if (fragmentHost != null) {
                    // Slots are read as left, top, right and bottom insets at indices 0 to 3.
                    int[] iArr = fragmentHost.getCurrentFragment().slots;
                    int dp = fragmentHost.getCurrentFragment() instanceof AppInfoFragment ? UiUtils.dpToPx(64.0f) : 0;
                    int i = 0;
                    int[] iArr2 = iArr;
                    // With a single fragment the current slots serve as both ends of the blend,
                    // but the previous extra inset stays 0.
                    if (fragmentHost.getFragmentStack().size() > 1) {
                        iArr2 = ((BaseFragment) fragmentHost.getFragmentStack().get(fragmentHost.getFragmentStack().size() - 2)).slots;
                        if (fragmentHost.getFragmentStack().get(fragmentHost.getFragmentStack().size() - 2) instanceof AppInfoFragment) {
                            i = UiUtils.dpToPx(64.0f);
                        }
                    }
                    // Interpolates between the previous and the current fragment's margins.
                    float currentProgress = fragmentHost.getCurrentProgress();
                    float left = tabNavigator.container.getLeft();
                    float right = tabNavigator.container.getRight() - UiUtils.lerp(iArr2[2], iArr[2], currentProgress);
                    // With progress p the bottom edge is container bottom minus lerp(prev[3] +
                    // prevInset, cur[3] + curInset, p), so the 64 dp inset takes part in the
                    // blend.
                    rectF.set(left + UiUtils.lerp(iArr2[0], iArr[0], currentProgress), tabNavigator.container.getTop() + UiUtils.lerp(iArr2[1], iArr[1], currentProgress), right, tabNavigator.container.getBottom() - UiUtils.lerp(iArr2[3] + i, iArr[3] + dp, currentProgress));
                    return;
                }
                // Without a host for the selected tab, the full container bounds are used.
                rectF.set(tabNavigator.container.getLeft(), tabNavigator.container.getTop(), tabNavigator.container.getRight(), tabNavigator.container.getBottom());
                return;
            default:
                TabNavigator tabNavigator2 = this.factory;
                // Throws NullPointerException here if factory is null, before the rect is touched.
                tabNavigator2.getClass();
                // Cleared first so every early return below leaves an empty rect.
                rectF.setEmpty();
                FragmentHost fragmentHost2 = (FragmentHost) tabNavigator2.tabViews.get(tabNavigator2.selectedTab);
                if (fragmentHost2 != null) {
                    int[] iArr3 = fragmentHost2.getCurrentFragment().slots;
                    int dp2 = fragmentHost2.getCurrentFragment() instanceof AppInfoFragment ? UiUtils.dpToPx(64.0f) : 0;
                    int i2 = 0;
                    int[] iArr4 = iArr3;
                    if (fragmentHost2.getFragmentStack().size() > 1) {
                        iArr4 = ((BaseFragment) fragmentHost2.getFragmentStack().get(fragmentHost2.getFragmentStack().size() - 2)).slots;
                        i2 = fragmentHost2.getFragmentStack().get(fragmentHost2.getFragmentStack().size() - 2) instanceof AppInfoFragment ? UiUtils.dpToPx(64.0f) : 0;
                    }
                    // The rect stays empty unless one of the fragments has the extra bottom inset.
                    if (dp2 != 0 || i2 != 0) {
                        float currentProgress2 = fragmentHost2.getCurrentProgress();
                        float left2 = tabNavigator2.container.getLeft();
                        float lerp = UiUtils.lerp(iArr4[0], iArr3[0], currentProgress2) + left2;
                        float right2 = tabNavigator2.container.getRight() - UiUtils.lerp(iArr4[2], iArr3[2], currentProgress2);
                        // Top and bottom span only the 64 dp inset band above the blended bottom
                        // slot; the right edge is blended from the left edge toward right2 by 1 −
                        // progress rather than by progress.
                        rectF.set(lerp, tabNavigator2.container.getBottom() - UiUtils.lerp(iArr4[3] + i2, iArr3[3] + dp2, currentProgress2), UiUtils.lerp(lerp, right2, 1.0f - currentProgress2), tabNavigator2.container.getBottom() - UiUtils.lerp(iArr4[3], iArr3[3], currentProgress2));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
