package defpackage;

import ru.quavorio.flexota.view.DotsBottomView;

/**
 * Mirrors the page's dot style onto the detail view's DotsBottomView; both page callbacks do
 * nothing.
 */
public final class DotsViewUpdater implements PageChangeListener {
    public final AppDetailsView view;

    public DotsViewUpdater(AppDetailsView appDetailsView) {
        this.view = appDetailsView;
    }

    @Override
    public final void applyDots(float width, int color) {
        DotsBottomView dotsView = this.view.dotsView;
        dotsView.dotColor = color;
        dotsView.dotRadius = width;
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
