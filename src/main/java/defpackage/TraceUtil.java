package defpackage;

import android.os.Trace;

/**
 * Whether the image pipeline start is being traced (systrace).
 */
public final class TraceUtil {
    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
