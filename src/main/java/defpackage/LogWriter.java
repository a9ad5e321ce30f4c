package defpackage;

import android.util.Log;

/**
 * Writes the image library's messages to the system log.
 */
public final class LogWriter {
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
