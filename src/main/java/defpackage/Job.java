package defpackage;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The update_check job: one update check against the server.
 */
public final class Job {
    public WeakReference contextRef;
    public Context appContext;
    public JobParams params;
    // Null until the job runs, then whether the check was sent.
    public Boolean finishState;

    public final boolean hasRun() {
        return finishState != null;
    }

    public final void onRunJob() {
        finishState = Boolean.FALSE;
        // The job runs hourly; the check is sent once the chosen interval has passed since the last one.
        long interval = Utils.preferences.getLong("update_interval", ThemeActivity.INTERVALS[0]);
        if (System.currentTimeMillis() - Utils.preferences.getLong("last_request", 0) < interval) return;
        AdFactory.requestUpdates();
        finishState = Boolean.TRUE;
    }
}
