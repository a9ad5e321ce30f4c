/*
 * Passes an exact alarm request to the given AlarmManager, forwarding type, trigger value and
 * intent unchanged.
 */
package defpackage;

import android.app.AlarmManager;
import android.app.PendingIntent;

/**
 * Helper class to set exact alarms.
 */
public abstract class AlarmHelper {
    public static void setExact(AlarmManager manager, int type, long seconds, PendingIntent operation) {
        manager.setExact(type, seconds, operation);
    }
}
