/*
 * Sets up an activity that draws behind the system bars and builds its tabbed content through the
 * factory returned by createContentViewFactory. onCreate prepares the window first, then reuses or
 * rebuilds the controller, links it to the activity, builds the dock bar view and reselects the
 * current tab. onConfigurationChanged repeats that rebuild only when the isTablet resource flips.
 * applyBottomInset pushes a bottom inset to the root view, the navigator and each tab.
 */
package defpackage;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import ru.quavorio.flexota.R;

public abstract class BaseEdgeToEdgeActivity extends BaseActivity {

    public static final int DEFAULT_BOTTOM_INSET;

    /**
     * Null until onCreate first reads the isTablet resource; onConfigurationChanged unboxes it, so
     * onCreate must have run before a configuration change arrives.
     */
    public Boolean cachedTabletFlag;
    public ContentViewFactory controller;
    public boolean edgeToEdgeEnabled;
    public boolean appliedInsets;
    public int lastInset;

    // Passes the bottom inset to the root view and to every tab that is present.
    public final void applyBottomInset(int bottomInset) {
        // The inset is handed to the root view and also applied as its bottom padding, with the
        // other three paddings set to zero.
        this.contentRoot.setBottomInset(bottomInset);
        this.contentRoot.setPadding(0, 0, 0, bottomInset);

        TabNavigator navigator = this.controller;
        // The navigator keeps its own copy of the value in paddingBottom.
        navigator.paddingBottom = bottomInset;

        for (int i = 0; i < navigator.tabViews.size(); i++) {
            FragmentHost tab = (FragmentHost) navigator.tabViews.get(i);
            if (tab != null) {
                tab.setBottomInset(bottomInset);
            }
        }
    }

    public final void setUpWindow(Bundle bundle) {
        // super.onCreate is called here, so onCreate must go through this method and must not call
        // it a second time.
        super.onCreate(bundle);

        Window window = getWindow();
        // On API 30 and above the navigation bar is made transparent and an insets animation
        // callback is attached; older versions keep their navigation bar colour.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setNavigationBarColor(Color.TRANSPARENT);
            this.contentRoot.setWindowInsetsAnimationCallback(new InsetsAnimationCallback(this));
        }
        // 1024 is View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        this.contentRoot.setSystemUiVisibility(1024);
        this.contentRoot.setOnApplyWindowInsetsListener(new WindowInsetsHandler(this));
        // The status bar is made transparent on every API level.
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        handleConfigurationChanged(configuration);
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        // Rebuild the content when switching between phone and tablet layouts
        if (isTablet != cachedTabletFlag.booleanValue()) {
            ContentViewFactory previous = this.controller;
            // A new controller is built for the new layout, and copyFrom carries over state from
            // the old one. recreating stays true until the new view has been set.
            this.controller = createContentViewFactory();
            this.controller.recreating = true;

            if (previous != null) {
                this.controller.copyFrom(previous);
            }

            TabNavigator navigator = this.controller;
            navigator.activity = this;
            // getClass() only throws NullPointerException when the value is null.
            navigator.getClass();

            DockBarView dockBar = this.controller.createView(this);
            // Reselects the tab that was selected before, now in the freshly built view.
            navigator.selectTab(navigator.selectedTab, false);
            setContentView(dockBar);

            this.cachedTabletFlag = isTablet;
            this.controller.recreating = false;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        setUpWindow(bundle);
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        // A new controller is made when none exists, when no tablet flag is cached, or when the
        // cached flag differs from the resource; otherwise the existing one is reused as it is.
        if (this.controller == null || this.cachedTabletFlag == null || this.cachedTabletFlag.booleanValue() != isTablet) {
            ContentViewFactory previous = this.controller;
            this.controller = createContentViewFactory();

            if (previous != null) {
                this.controller.copyFrom(previous);
            }

            this.cachedTabletFlag = isTablet;
        }

        this.controller.activity = this;
        this.controller.getClass();

        DockBarView dockBar = this.controller.createView(this);
        this.controller.selectTab(this.controller.selectedTab, false);
        setContentView(dockBar);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The lifecycle callbacks only null-check the controller.
        this.controller.getClass();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.controller.getClass();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.controller.getClass();
    }

    public abstract ContentViewFactory createContentViewFactory();

    static {
        DEFAULT_BOTTOM_INSET = 0;
    }
}
