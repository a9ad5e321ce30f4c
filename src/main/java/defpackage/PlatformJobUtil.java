/*
 * Asks whether an exact-alarm service PendingIntent exists for the job's id, without creating one.
 */
package defpackage;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evernote.android.job.v14.PlatformAlarmServiceExact;

public final class PlatformJobUtil {

    // Whether an alarm still holds the request's transient bundle.
    public static boolean hasTransientBundle(Context context, JobRequest request) {
        Intent intent = new Intent(context, PlatformAlarmServiceExact.class);
        // FLAG_NO_CREATE makes getService return null instead of a new intent when none matches.
        return PendingIntent.getService(context, request.config.jobId, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null;
    }
}
