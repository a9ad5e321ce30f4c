package defpackage;

import android.util.Log;

/**
 * Formats and writes warnings to the system log.
 */
public final class LogWrapper {
    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
