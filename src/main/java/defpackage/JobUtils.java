package defpackage;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

/**
 * Time formatting and permission checks for the job scheduler.
 */
public final class JobUtils {
    // As hh:mm:ss.
    public static String formatMillis(long ms) {
        long s = ms / 1000L;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600L, s / 60L % 60L, s % 60L);
    }

    // A failed lookup is tried once more (attempt 1) on the application context.
    public static boolean hasPermission(int attempt, Context context, String permission) {
        try {
            return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            return attempt < 1 && hasPermission(attempt + 1, context.getApplicationContext(), permission);
        }
    }
}
