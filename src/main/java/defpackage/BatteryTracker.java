/*
 * Holds a log tag, passed once through Logger2.truncateTag at class load.
 */
package defpackage;

public abstract class BatteryTracker {

    public static final String TAG;

    static {
        TAG = Logger2.truncateTag("BatteryChrgTracker");
    }
}
