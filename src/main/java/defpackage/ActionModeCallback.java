/*
 * Callbacks for an action mode's lifecycle: creation and preparation against a MenuHost, item
 * clicks, and teardown, each given the ToolbarDelegate.
 */
package defpackage;

import android.view.MenuItem;

public interface ActionModeCallback {
    void onDestroyActionMode(final ToolbarDelegate toolbar);

    boolean onActionItemClicked(ToolbarDelegate toolbar, MenuItem item);

    boolean onCreateActionMode(ToolbarDelegate toolbar, MenuHost builder);

    boolean onPrepareActionMode(ToolbarDelegate toolbar, MenuHost builder);
}
