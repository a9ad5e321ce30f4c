package defpackage;

import android.view.MenuItem;

/**
 * Notified of actions on a menu item or on an action bar menu target.
 */
public interface MenuActionListener {
    void onItemAction(MenuBuilder menuBuilder, MenuItem menuItem);

    void onTargetAction(MenuBuilder menuBuilder, ActionBarMenuTarget actionBarMenuTarget);
}
