package defpackage;

public final class LoadState {

    public final Throwable error;
    public final boolean loaded;

    public static LoadState NOT_LOADED;
    public static LoadState LOADED;

    static {
        // With Flags.enabled set, both shared states stay null, so readers must allow for null.
        if (Flags.enabled) {
            NOT_LOADED = null;
            LOADED = null;
        } else {
            NOT_LOADED = new LoadState(null, false);
            LOADED = new LoadState(null, true);
        }
    }

    public LoadState(Throwable error, boolean loaded) {
        this.loaded = loaded;
        this.error = error;
    }

}
