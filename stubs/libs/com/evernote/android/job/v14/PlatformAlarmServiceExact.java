// Stand-in for com.evernote.android.job.v14.PlatformAlarmServiceExact: only the members this app calls.
package com.evernote.android.job.v14;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.Future;

import defpackage.JobExecutors;
import defpackage.JobLogger;
import defpackage.JobRegistry;

/**
 * Runs a job whose exact alarm went off, then stops.
 */
public class PlatformAlarmServiceExact extends Service {
    private static final JobLogger logger = new JobLogger("PlatformAlarmServiceExact", true);

    public static Intent createIntent(Context context, int jobId, Bundle extras) {
        Intent intent = new Intent(context, PlatformAlarmServiceExact.class).putExtra("EXTRA_JOB_ID", jobId);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final Future future = intent == null ? null : JobRegistry.getInstance(this).run(intent.getIntExtra("EXTRA_JOB_ID", -1));
        JobExecutors.executor.execute(() -> {
            try {
                if (future != null) {
                    future.get();
                }
            } catch (Exception e) {
                logger.error(e);
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
