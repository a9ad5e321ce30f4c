/*
 * Static helpers that launch one or several activities through the given Context, passing an
 * options Bundle along with the intents.
 */
package defpackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class ActivityStarter {
    /**
     * Each intent is launched through Context.startActivities with the same options Bundle.
     */
    public static void startActivities(final Context context, final Intent[] array, final Bundle bundle) {
        context.startActivities(array, bundle);
    }

    public static void startActivity(final Context context, final Intent intent, final Bundle bundle) {
        context.startActivity(intent, bundle);
    }
}
