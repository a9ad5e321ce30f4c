package defpackage;

import android.util.Log;

/**
 * Error log of the image pipeline.
 */
public final class ImageLog {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
