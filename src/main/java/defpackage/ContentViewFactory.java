package defpackage;

import android.content.Context;
import android.widget.FrameLayout;

public final class ContentViewFactory extends MainNavigator {
    public DockBarView contentView;

    public final DockBarView createView(Context context) {
        // Frame content view of the DockBar (and associated views)
        ViewThemer frameCreator = new ViewThemer(context);
        frameCreator.createView(DockBarView.class);
        frameCreator.setBackgroundAttr(android.R.attr.windowBackground);
        new ItemBinder(this, 0).bind(frameCreator.getView());
        // container is added before the bar, and FrameLayout draws later children on top, so the
        // bar overlays it.
        frameCreator.addView(container = new FrameLayout(context));

        // Dock bar
        ViewThemer navCreator = new ViewThemer(context);
        navCreator.createView(ThemedDockBar.class);
        new ItemBinder(this, 1).bind(navCreator.getView());
        // Width -1 is MATCH_PARENT, so the bar spans the frame. Height is 72 passed through
        // UiUtils.dpToPx.
        FrameLayout.LayoutParams navParams = new FrameLayout.LayoutParams(-1, UiUtils.dpToPx(72.0f));
        // 80 is Gravity.BOTTOM, which pins the bar to the frame's lower edge.
        navParams.gravity = 80;
        navCreator.getView().setLayoutParams(navParams);
        frameCreator.addView(bottomNav = (BottomNavigationBase) navCreator.getView());

        // Store built frame container as contentView
        contentView = (DockBarView) frameCreator.getView();
        return contentView;
    }
}
