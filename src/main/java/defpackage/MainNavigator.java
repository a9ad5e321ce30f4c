package defpackage;

import android.util.SparseIntArray;
import android.view.View;

import ru.quavorio.flexota.R;

/**
 * The main screen's tab shell: the dock bar with one item per tab and the slides between tabs.
 */
public abstract class MainNavigator extends TabNavigator {
    public BottomNavigationBase bottomNav;
    // Menu item id to tab index.
    public SparseIntArray menuIds;
    public Object enterAnimation, exitAnimation;
    public Runnable exitAction;
    public boolean recreating;

    public static final int[] TITLES = {R.string.apps, R.string.updates, R.string.settings};
    public static final int[] ICONS = {R.drawable.ic_tab_apps, R.drawable.ic_tab_updates, R.drawable.ic_tab_settings};

    public final void buildMenu(View.OnClickListener listener) {
        menuIds.clear();
        for (int tab = 0; tab < TITLES.length; tab++) {
            int id = View.generateViewId();
            menuIds.put(id, tab);
            bottomNav.menuView.addItem(id, bottomNav.getContext().getString(TITLES[tab]), ICONS[tab], listener);
        }
    }
}
