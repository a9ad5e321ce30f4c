/*
 * Main screen activity that sets the system bar colours to match the theme and starts an update
 * request at most once every five minutes. Both onCreate and onNewIntent open an AppInfoFragment
 * for a show_update id, so the screen appears whether the activity is new or already running.
 */
package ru.quavorio.flexota;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import defpackage.AdFactory;
import defpackage.AppInfoFragment;
import defpackage.BaseEdgeToEdgeActivity;
import defpackage.ContentViewFactory;
import defpackage.ContextReadyListener;
import defpackage.Utils;
import defpackage.StateSaver;
import defpackage.ThemeColors;

import java.util.ArrayList;

public class MainActivity extends BaseEdgeToEdgeActivity {

    /**
     * The saved-state provider and context-ready listener are registered in the constructor, so
     * both are in place before onCreate runs.
     */
    public MainActivity() {
        savedStateRegistry.registerProvider("androidx:appcompat", new StateSaver(this));
        addContextReadyListener(new ContextReadyListener(this));
        stateMap = new SparseArray<>();
        listenerMap = new SparseArray<>();
        enabled = true;
    }

    public final void applySystemBarStyle() {
        // The status bar icons are made dark on a light theme. The flag is OR-ed in or masked out
        // so that other system UI flags are kept.
        if (!ThemeColors.current.dark) {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The light navigation bar flag exists only from API 26, so on older versions the themed
        // colour is applied only for dark themes.
        if (ThemeColors.current.dark || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(ThemeColors.resolveColor(R.attr.toolbarDockbarColor));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                View decorView = getWindow().getDecorView();
                if (!ThemeColors.current.dark) {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                } else {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
            }
        }
    }

    @Override
    public final ContentViewFactory createContentViewFactory() {
        // Every collection starts empty and tab 0 is selected.
        ContentViewFactory f = new ContentViewFactory();
        f.toolbars = new ArrayList<>();
        f.containers = new SparseArray<>();
        f.tabStacks = new SparseArray<>();
        f.tabViews = new SparseArray<>();
        f.selectedTab = 0;
        f.menuIds = new SparseIntArray();
        return f;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A request runs only when more than 300000 ms (five minutes) have passed since the stored
        // last_request time. A missing key reads as 0, so a first launch always requests.
        if (System.currentTimeMillis() - Utils.preferences.getLong("last_request", 0) > 5 * 60 * 1000)
            AdFactory.requestUpdates();
        applySystemBarStyle();
        if (getIntent() != null) {
            // -1 is the default for no update id. The fragment is opened only while the router's
            // state is not yet saved.
            int updId = getIntent().getIntExtra("show_update", -1);
            if (updId != -1) {
                if (!router.stateSaved)
                    router.open(new AppInfoFragment(updId));
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // An intent delivered to the running activity gets the same handling as in onCreate.
            int updId = intent.getIntExtra("show_update", -1);
            if (updId != -1) {
                if (!router.stateSaved)
                    router.open(new AppInfoFragment(updId));
            }
        }
    }
}
