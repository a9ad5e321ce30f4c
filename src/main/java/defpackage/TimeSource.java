package defpackage;

/**
 * The clock work is scheduled by: the system's.
 */
public final class TimeSource {
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
