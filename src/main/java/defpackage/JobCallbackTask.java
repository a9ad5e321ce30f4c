package defpackage;

import android.util.Log;

/**
 * Reports on the UI thread how a beta's re-registration ended: 0 stored, 1 network error,
 * 2 other error.
 */
public final class JobCallbackTask implements Runnable {
    public final JobProxy proxy;
    public final int result;

    public JobCallbackTask(JobProxy proxy, int result) {
        this.proxy = proxy;
        this.result = result;
    }

    @Override
    public final void run() {
        Log.i("JobCallbackTask", "Beta " + ((EntryData) proxy.value).key + (result == 0 ? " registered" : result == 1 ? ": network error" : ": failed"));
    }
}
