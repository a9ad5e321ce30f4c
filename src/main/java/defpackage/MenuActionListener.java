/*
 * Receives menu callbacks, one with a MenuItem and one with an ActionBarMenuTarget.
 */
package defpackage;

import android.view.MenuItem;

public interface MenuActionListener {
    void onItemAction(MenuHost menuBuilder, MenuItem menuItem);

    void onTargetAction(MenuHost menuBuilder, ActionBarMenuTarget actionBarMenuTarget);
}
