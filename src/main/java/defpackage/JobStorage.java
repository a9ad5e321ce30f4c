package defpackage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where scheduled jobs are kept: the "evernote_jobs" preferences.
 */
public final class JobStorage {
    public final SharedPreferences preferences;

    public JobStorage(Context context) {
        this.preferences = context.getSharedPreferences("evernote_jobs", Context.MODE_PRIVATE);
    }
}
