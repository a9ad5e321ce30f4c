package defpackage;

/**
 * Log tag of the network state tracker.
 */
public final class StoreLogging {
    public static final String TAG = Logger2.truncateTag("NetworkStateTracker");
}
