/*
 * Shows a list of apps in a vertical RecyclerView and keeps it tied to an AppsViewModel. The view
 * and adapter are built in onViewCreated. Each onStart gets the view model and observes its apps,
 * loadState and updates streams through LiveDataObserver variants 0, 1 and 2. The same onStart
 * registers a connectivity receiver and the event bus, and onStop unregisters both. onDestroy
 * unhooks every held App before refreshing the adapter. requestAds reuses viewModel, so it depends
 * on onStart having run.
 */
package defpackage;

import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;

public final class AppsFragment extends BaseFragment2 {
    public AppListAdapter adapter;
    public int adSlot;
    public ProgressBar loader;
    public RecyclerView recycler;
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(3, this);
    public AppsViewModel viewModel;
    public LoadState state = LoadState.NOT_CREATED;
    public List apps = Collections.emptyList();

    @Override
    public final View createView(ViewGroup container) {
        return inflate(R.layout.apps_fragment, container);
    }

    @Override
    public final void onViewCreated(View view) {
        this.rootView = view;
        this.recycler = view.findViewById(R.id.updates_recycler);
        this.loader = view.findViewById(R.id.updates_loader);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the layout unreversed, so
        // items run top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), 1, false);
        this.recycler.setLayoutManager(layoutManager);
        AppListAdapter appListAdapter = new AppListAdapter(this, 0);
        this.adapter = appListAdapter;
        this.recycler.setAdapter(appListAdapter);
    }

    @Override
    public final void onStart() {
        // viewModel is assigned only here, so it stays null until the first onStart.
        this.viewModel = (AppsViewModel) getViewModelProvider().get(AppsViewModel.class);
        this.viewModel.apps.observe(this, new LiveDataObserver(this, 0));
        this.viewModel.loadState.observe(this, new LiveDataObserver(this, 1));
        this.viewModel.updates.observe(this, new LiveDataObserver(this, 2));
        // This registration must stay paired with the unregisterReceiver call in onStop.
        // unregisterReceiver throws if the receiver is not currently registered.
        getHostContext().registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        FlexApp.eventBus.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        getHostContext().unregisterReceiver(this.connectivityReceiver);
        // This removal mirrors FlexApp.eventBus.register in onStart, keeping registration limited
        // to the started period.
        FlexApp.eventBus.unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each App has its packageName removed from App.cache and is detached from its
        // versionInfo, and its listener is cleared. The adapter is then told its data changed.
        for (App app : (List<App>) this.apps) {
            App.cache.remove(app.packageName);
            app.versionInfo.detach(app);
            app.listener = null;
        }
        this.adapter.observable.notifyChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.adapter.observable.notifyChanged();
    }

    @Override
    public final String getTitle() {
        return FlexApp.instance.getString(R.string.apps);
    }

    @Override
    public final ToolbarEmptyState getEmptyState() {
        return null;
    }

    public final void requestAds() {
        // The slot is read once, so the request and the callback both get the same value even if
        // adSlot changes later.
        int myAdSlot = this.adSlot;
        // LOADING is posted before the request is sent, so loadState observers see it before any
        // result. LiveData.setValue must run on the main thread.
        this.viewModel.loadState.setValue(LoadState.LOADING);
        // The ids of every FlexApp.betaApps entry are sent, in list order; an empty list sends an
        // empty array.
        int[] slots = new int[FlexApp.betaApps.size()];
        for (int i = 0; i < FlexApp.betaApps.size(); i++) {
            slots[i] = ((AppEntry) FlexApp.betaApps.get(i)).id;
        }
        AdRequest request = new AdRequest(myAdSlot);
        request.setSlots(slots);
        request.execute(new AdCallback(myAdSlot, 6, this));
    }
}
