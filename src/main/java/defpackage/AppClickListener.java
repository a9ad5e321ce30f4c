package defpackage;

import android.view.View;

import ru.quavorio.flexota.network.objects.App;

/**
 * Kind 0: a list row, opens the app's page. Kind 4: the install button.
 */
public final class AppClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final App app;
    public final int kind;

    public AppClickListener(AppListAdapter adapter, App app, int kind) {
        this.adapter = adapter;
        this.app = app;
        this.kind = kind;
    }

    public AppClickListener(int kind, App app) {
        this(null, app, kind);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                adapter.fragment.host.open(new AppInfoFragment(app.id));
                return;
            default:
                // A downloaded APK (shown as pending) goes to the installer; a busy button ignores
                // the click.
                InstallState state = AppModeRegistry.stateOf(app);
                if (state == InstallState.DOWNLOADED_PENDING_USER_ACTION || state == InstallState.DEFAULT
                        && app.getApkFile().exists() && (app.needsUpdate() || !app.versionInfo.found))
                    app.requestInstall(view);
                else if (state == InstallState.DEFAULT)
                    app.install(view.getContext());
        }
    }
}
