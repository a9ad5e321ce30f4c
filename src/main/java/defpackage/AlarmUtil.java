/*
 * Looks up the service PendingIntent the exact alarm uses for a job and, only if it exists,
 * removes the alarm.
 */
package defpackage;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.evernote.android.job.v14.PlatformAlarmServiceExact;

/**
 * Cancels the exact alarm set for a job id, if there is one.
 */
public final class AlarmUtil {
    public static void cancel(Context context, int jobId, Bundle extras) {
        // FLAG_NO_CREATE returns null rather than making an intent, so an unscheduled job creates
        // nothing to cancel.
        PendingIntent operation = PendingIntent.getService(context, jobId, PlatformAlarmServiceExact.createIntent(context, jobId, extras), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (operation != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(operation);
            // Cancelling the intent too makes a later lookup for this job find nothing.
            operation.cancel();
        }
    }
}
