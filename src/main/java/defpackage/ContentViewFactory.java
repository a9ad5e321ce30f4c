package defpackage;

import android.content.Context;
import android.widget.FrameLayout;

public final class ContentViewFactory extends ViewBase {
    public DockBarView contentView;

    public final DockBarView createView(Context context) {
        // Frame content view of the DockBar (and associated views)
        ViewThemer frameCreator = new ViewThemer(context);
        frameCreator.setViewClass(DockBarView.class);
        frameCreator.setBackgroundAttr(android.R.attr.windowBackground);
        new ItemBinder(this, 0).bind(frameCreator.build());
        // rootLayout is added before the bar, and FrameLayout draws later children on top, so the
        // bar overlays it.
        frameCreator.addView(rootLayout = new FrameLayout(context));

        // Dock bar
        ViewThemer navCreator = new ViewThemer(context);
        navCreator.setViewClass(ThemedDockBar.class);
        new ItemBinder(this, 1).bind(navCreator.build());
        // Width -1 is MATCH_PARENT, so the bar spans the frame. Height is 72 passed through
        // UiUtils.toPixels.
        FrameLayout.LayoutParams navParams = new FrameLayout.LayoutParams(-1, UiUtils.toPixels(72.0f));
        // 80 is Gravity.BOTTOM, which pins the bar to the frame's lower edge.
        navParams.gravity = 80;
        navCreator.build().setLayoutParams(navParams);
        frameCreator.addView(bottomBar = (BottomNavigationBase) navCreator.build());

        // Store built frame container as contentView
        contentView = (DockBarView) frameCreator.build();
        return contentView;
    }
}
