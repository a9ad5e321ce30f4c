package defpackage;

import android.content.SharedPreferences;
import android.database.Cursor;

/**
 * The app's default preferences and the settings read from them.
 */
public final class Utils {
    public static SharedPreferences preferences;

    /**
     * The theme setting: 0 follows the system, 1 is light, 2 is dark.
     */
    public static int getThemeMode() {
        return preferences.getInt("theme", 0);
    }

    /**
     * The installer mode chosen under "auto_update"; DISABLED until one is chosen.
     */
    public static InstallerMode getInstallMode() {
        return InstallerMode.valueOf(preferences.getString("auto_update", InstallerMode.DISABLED.name()));
    }

    // Runs a SqlQuery on a DatabaseConnection.
    public static Cursor query(Object database, Object query) {
        return ((DatabaseConnection) database).query((SqlQuery) query, null);
    }

    // Throws unless min <= value <= max; name says which value.
    public static long checkInRange(long value, long min, long max, String name) {
        if (value < min || value > max) {
            throw new IllegalArgumentException(String.format(java.util.Locale.US, "%s is out of range of [%d, %d] (too %s)", name, min, max, value < min ? "low" : "high"));
        }
        return value;
    }
}
