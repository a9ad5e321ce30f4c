package defpackage;

/**
 * The shortest interval (15 min) and flex window (5 min) a periodic job may have.
 */
public final class WorkLimits {
    public static final WorkSettings settings = new WorkSettings();
    public static final long minIntervalMs = 900000L;
    public static final long minFlexMs = 300000L;
}
