package defpackage;

import android.util.Log;

/**
 * The image library's log level: messages below WARN are dropped.
 */
public final class LogSettings {
    public static final LogSettings logger = new LogSettings();

    public final boolean isLoggable(int level) {
        return level >= Log.WARN;
    }
}
