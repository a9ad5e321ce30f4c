package defpackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Reloads on reconnect. Kind 2: an app page whose load failed. Kind 3: the Apps tab when no page
 * has loaded yet or the last load failed.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object host;

    public ConnectivityReceiver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            return;
        }
        switch (kind) {
            case 2:
                AppInfoFragment page = (AppInfoFragment) host;
                // NOT_CREATED makes the page load its app again.
                if (page.infoState == LoadState.ERROR) {
                    page.remoteConfig.lifecycleState.setValue(LoadState.NOT_CREATED);
                }
                return;
            default:
                AppsFragment fragment = (AppsFragment) host;
                if (fragment.state == LoadState.NOT_CREATED || fragment.state == LoadState.ERROR) {
                    fragment.requestAds();
                }
        }
    }
}
