/*
 * Static wrapper that reports whether the active network is metered, through ConnectivityManager.
 */
package defpackage;

import android.net.ConnectivityManager;

public abstract class NetworkUtils {
    public static boolean isMeteredNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }
}
