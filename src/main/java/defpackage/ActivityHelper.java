/*
 * Static pass-throughs that hand intent-sender launches, result-bearing activity starts and
 * affinity finishing straight to the given Activity, passing every argument on unchanged.
 */
package defpackage;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public abstract class ActivityHelper {
    /**
     * Any IntentSender.SendIntentException from the platform call propagates to the caller, and
     * the result arrives in the activity's onActivityResult under requestCode.
     */
    public static void startIntentSender(Activity activity, IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    public static void finishAffinity(Activity activity) {
        activity.finishAffinity();
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
