/*
 * Shows the updates list as a pull-to-refresh RecyclerView whose row layout is held in index
 * fields that updateIndices computes from two item lists and the expanded flag. Attaching
 * registers on the app event bus and, when collapsed, sends an AdRequest; detaching unregisters.
 * The adapter is created in onCreateView and must exist before updateIndices runs, because that
 * method always notifies it.
 */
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
    /**
     * Created in onCreateView, then notified on every layout recompute and every theme change.
     */
    public AppListAdapter adapter;
    /**
     * Row-layout fields, each -1 when its section is absent: a Start field is the section's header
     * row, and the matching End field is the row after it, where the section's items begin.
     */
    public int secondaryEnd;
    public List secondaryItems;
    public int secondaryStart;
    public int headerIndex;
    public int itemCount;
    /**
     * When false, the list shows a single header row.
     */
    public boolean expanded;
    public RefreshLayout refreshLayout;
    public int primaryEnd;
    public List primaryItems;
    public int primaryStart;

    /**
     * Sends the ids in the same order as FlexApp.subscriptions. An empty list sends an empty array.
     */
    public final void requestAds() {
        List list = FlexApp.subscriptions;
        int[] ids = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ids[i] = ((Subscription) list.get(i)).id;
        }
        AdRequest adRequest = new AdRequest(0);
        adRequest.setAppIds(ids);
        adRequest.execute(new AdCallback(0, 7, this));
    }

    /**
     * Asks the server again; the reply re-sorts the rows.
     */
    public final void refresh() {
        requestAds();
    }

    public final void updateIndices() {
        this.secondaryEnd = -1;
        this.secondaryStart = -1;
        this.primaryEnd = -1;
        this.primaryStart = -1;
        this.itemCount = 0;
        this.headerIndex = -1;
        // Collapsed: one row, the header at 0.
        if (!this.expanded) {
            this.itemCount = 1;
            this.headerIndex = 0;
        } else {
            // Each section is a header row followed by its items
            if (!this.primaryItems.isEmpty()) {
                int i = this.itemCount;
                this.itemCount = i + 1;
                this.primaryStart = i;
                this.primaryEnd = this.itemCount;
                this.itemCount += this.primaryItems.size();
            }
            // The secondary section always gets a header, even with no items. For example, 2
            // primary and 3 secondary items give primaryStart 0, primaryEnd 1, secondaryStart 3,
            // secondaryEnd 4 and 7 rows; with no primary items, the secondary header is row 0.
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
        // Pairs with register in onAttach.
        FlexApp.eventBus.unregister(this);
    }

    @Override
    public final void onReselect() {
    }

    // The rows' backgrounds are built from the theme when bound, so they are bound again.
    @Override
    public final void onThemeChanged() {
        this.adapter.observable.notifyChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateIndices();
    }

    @Override
    public final void onAttach() {
        // Only a collapsed section requests data on attach; the layout is recomputed in either
        // case.
        if (!this.expanded) {
            requestAds();
        }
        updateIndices();
        FlexApp.eventBus.register(this);
    }

    @Override
    public final HeaderView getHeaderView() {
        return null;
    }

    @Override
    public final String getTitle() {
        return FlexApp.instance.getString(R.string.updates);
    }

    @Override
    public final View onCreateView(ViewGroup viewGroup) {
        ViewThemer refreshBuilder = new ViewThemer(this.context);
        refreshBuilder.createView(RefreshLayout.class);
        ((RefreshLayout) refreshBuilder.getView()).setOnRefreshListener(new RefreshHandler(4, this));
        // The refresh layout is built with the fragment's context and the list with the parent's
        // context; the list takes the theme's window background.
        Context context = viewGroup.getContext();
        ViewThemer listBuilder = new ViewThemer(context);
        listBuilder.createView(RecyclerView.class);
        listBuilder.setBackgroundAttr(android.R.attr.windowBackground);
        RecyclerView recyclerView = (RecyclerView) listBuilder.getView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Storing the adapter in the field here is what lets updateIndices and onThemeChanged
        // notify it.
        recyclerView.setAdapter(this.adapter = new AppListAdapter(this, 1));
        refreshBuilder.addView(listBuilder.getView());
        return this.refreshLayout = (RefreshLayout) refreshBuilder.getView();
    }
}
