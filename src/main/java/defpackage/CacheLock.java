package defpackage;

/**
 * Trace sections; tracing is off in this app.
 */
public final class CacheLock {

    public static void trace() {
    }
}
