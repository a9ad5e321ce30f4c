package defpackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quavorio.flexota.network.objects.App;

/**
 * The reply to an AdRequest, handled on the main thread. Kind 6: a catalogue page for the Apps
 * tab at offset. Kind 7: the subscribed apps for the Updates tab, sorted into those with an update
 * and those installed and current.
 */
public final class AdCallback implements DownloadCallback, Runnable {
    public final int offset;
    public final int kind;
    public final Object host;
    public List page;

    public AdCallback(int offset, int kind, Object host) {
        this.offset = offset;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onResult(Object result) {
        page = (List) result;
        UiUtils.post(this);
    }

    @Override
    public final void onError(Exception exception) {
        exception.printStackTrace();
        UiUtils.post(kind == 6 ? new DelayedAction(17, this) : this);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                AppsFragment fragment = (AppsFragment) host;
                // Offset 0 starts the list again; a later page goes after the apps already listed.
                ArrayList apps = new ArrayList(offset == 0 ? Collections.emptyList() : fragment.apps);
                apps.addAll(page);
                fragment.adSlot = offset + page.size();
                fragment.viewModel.apps.setValue(apps);
                fragment.viewModel.loadState.setValue(LoadState.LOADED);
                return;
            default:
                UpdatesSection section = (UpdatesSection) host;
                section.refreshLayout.setRefreshing(false);
                // A failed reply keeps the rows shown.
                if (page == null) {
                    return;
                }
                section.primaryItems = new ArrayList();
                section.secondaryItems = new ArrayList();
                for (Object item : page) {
                    App app = (App) item;
                    if (app.versionInfo.found) {
                        (app.needsUpdate() ? section.primaryItems : section.secondaryItems).add(app);
                    }
                }
                section.expanded = true;
                section.updateIndices();
        }
    }
}
