package defpackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.R;

public final class UpdatesSection extends BaseFragment2 {
    public AppListAdapter adapter;
    public int secondaryEnd;
    public List secondaryItems;
    public int secondaryStart;
    public int headerIndex;
    public int itemCount;
    public boolean expanded;
    public RefreshLayout refreshLayout;
    public int primaryEnd;
    public List primaryItems;
    public int primaryStart;

    /**
     * Sends the ids in the same order as FlexApp.apps. An empty list sends an empty array.
     */
    public final void requestAds() {
        List list = FlexApp.apps;
        int[] ids = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ids[i] = ((ItemInfo) list.get(i)).id;
        }
        AdRequest adRequest = new AdRequest(0);
        adRequest.setAppIds(ids);
        adRequest.execute(new ResultHandler(0, 7, this));
    }

    /**
     * Rebuilds the row layout and notifies the adapter, so adapter must already be set.
     */
    public final void updateIndices() {
        this.secondaryEnd = -1;
        this.secondaryStart = -1;
        this.primaryEnd = -1;
        this.primaryStart = -1;
        this.itemCount = 0;
        this.headerIndex = -1;
        // Collapsed, the list is a single header row at index 0. Expanded, headerIndex stays -1.
        if (!this.expanded) {
            this.itemCount = 1;
            this.headerIndex = 0;
        } else {
            // Each section is a header row followed by its items
            if (!this.primaryItems.isEmpty()) {
                // primaryStart is the header row and primaryEnd is the first item row. An empty
                // primary list leaves both at -1 and adds no header.
                int i = this.itemCount;
                this.itemCount = i + 1;
                this.primaryStart = i;
                this.primaryEnd = this.itemCount;
                this.itemCount += this.primaryItems.size();
            }
            // The secondary header is always present when expanded, even with no items. Example: 2
            // primary and 3 secondary items give primary 0 and 1, secondary 3 and 4, and itemCount
            // 7.
            int i2 = this.itemCount;
            this.itemCount++;
            this.secondaryStart = i2;
            this.secondaryEnd = this.itemCount;
            this.itemCount += this.secondaryItems.size();
        }
        this.adapter.observable.notifyChanged();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Pairs with addListener in onAttach.
        FlexApp.updateNotifier.listeners.remove(this);
    }

    @Override
    public final void onReselect() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateIndices();
    }

    @Override
    public final void onAttach() {
        // Ads are requested only in the collapsed state.
        if (!this.expanded) {
            requestAds();
        }
        updateIndices();
        FlexApp.updateNotifier.addListener(this);
    }

    @Override
    public final HeaderView getHeaderView() {
        return null;
    }

    @Override
    public final String getTitle() {
        return FlexApp.context.getString(R.string.updates);
    }

    @Override
    public final View onCreateView(ViewGroup viewGroup) {
        ViewBuilder refreshBuilder = new ViewBuilder(this.context);
        refreshBuilder.ofType(RefreshLayout.class);
        ((RefreshLayout) refreshBuilder.build()).setOnRefreshListener(new RefreshHandler(4, this));
        Context context = viewGroup.getContext();
        ViewBuilder listBuilder = new ViewBuilder(context);
        listBuilder.ofType(RecyclerView.class);
        listBuilder.setBackgroundAttr(android.R.attr.windowBackground);
        RecyclerView recyclerView = (RecyclerView) listBuilder.build();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Kept in a field so updateIndices can notify the adapter.
        recyclerView.setAdapter(this.adapter = new AppListAdapter(this, 1));
        refreshBuilder.addChild(listBuilder.build());
        return this.refreshLayout = (RefreshLayout) refreshBuilder.build();
    }
}
