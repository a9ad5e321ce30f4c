package defpackage;

import android.view.View;

/**
 * Binds a part of the dock shell to its factory. Kind 0 is the frame, which rounds the content
 * area; kind 1 is the dock bar, whose item clicks select tabs.
 */
public final class ItemBinder implements View.OnClickListener {
    public final ContentViewFactory factory;
    public final int kind;

    public ItemBinder(ContentViewFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    public final void bind(View view) {
        if (kind == 0) {
            DockBarView frame = (DockBarView) view;
            frame.setRectProvider(new FragmentRectProvider(factory, 0));
            frame.setFillRectProvider(new FragmentRectProvider(factory, 1));
        } else {
            factory.bottomNav = (BottomNavigationBase) view;
            factory.buildMenu(this);
        }
    }

    // A tap on the selected tab is passed to its fragment; any other tab is selected.
    @Override
    public final void onClick(View item) {
        int tab = factory.menuIds.get(item.getId());
        if (tab != factory.selectedTab) {
            factory.selectTab(tab, true);
            return;
        }
        FragmentHost fh = (FragmentHost) factory.tabViews.get(tab);
        BaseFragment2 fragment = fh != null ? fh.getCurrentBaseFragment() : null;
        if (fragment != null) fragment.onReselect();
    }
}
