package defpackage;

import ru.quavorio.flexota.view.DotsBottomView;

/**
 * Moves the detail view's DotsBottomView with the pager: the current page and the fraction
 * scrolled toward the next one. The other page callbacks do nothing.
 */
public final class DotsViewUpdater implements PageChangeListener {
    public final AppInfoFragment view;

    public DotsViewUpdater(AppInfoFragment appDetailsView) {
        this.view = appDetailsView;
    }

    @Override
    public final void applyDots(int position, float offset) {
        DotsBottomView dotsView = this.view.screenDots;
        dotsView.selectedIndex = position;
        dotsView.progress = offset;
        // The fields are written directly, so the view must be invalidated to redraw with them.
        dotsView.invalidate();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
