/*
 * Immutable pair of an optional error and a loaded flag, with two shared instances that are built
 * at class load, or left null when Flags.enabled is set.
 */
package defpackage;

public final class CancelledState {

    public final Throwable error;
    public final boolean loaded;

    public static CancelledState NOT_LOADED;
    public static CancelledState LOADED;

    static {
        if (Flags.enabled) {
            NOT_LOADED = null;
            LOADED = null;
        } else {
            NOT_LOADED = new CancelledState(null, false);
            LOADED = new CancelledState(null, true);
        }
    }

    public CancelledState(Throwable error, boolean loaded) {
        this.loaded = loaded;
        this.error = error;
    }

}
