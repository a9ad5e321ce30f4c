package defpackage;

import android.Manifest;
import android.content.Context;
import android.os.Build;

/**
 * 0 when notifications may be posted: always below API 33, else with POST_NOTIFICATIONS granted.
 */
public final class PermissionChecker {

    public static int checkPermission(Context context) {
        if (Build.VERSION.SDK_INT < 33) return 0;
        return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS);
    }
}
