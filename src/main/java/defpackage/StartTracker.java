package defpackage;

/**
 * Whether its owner is between ON_START and ON_STOP.
 */
public final class StartTracker {
    public boolean started;
}
