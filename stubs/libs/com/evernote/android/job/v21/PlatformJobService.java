// Stand-in for com.evernote.android.job.v21.PlatformJobService: only the members this app calls.
package com.evernote.android.job.v21;

import android.app.job.JobParameters;
import android.app.job.JobService;

import java.util.concurrent.Future;

import defpackage.JobExecutors;
import defpackage.JobLogger;
import defpackage.JobRegistry;

/**
 * Runs a job the platform JobScheduler starts, and tells it when the job is done.
 */
public class PlatformJobService extends JobService {
    public static final JobLogger purchase = new JobLogger("PlatformJobService", true);

    @Override
    public boolean onStartJob(final JobParameters params) {
        final Future future = JobRegistry.getInstance(this).run(params.getJobId());
        if (future == null) {
            purchase.warn("No job for id %d", params.getJobId());
            return false;
        }
        JobExecutors.executor.execute(() -> {
            try {
                future.get();
            } catch (Exception e) {
                purchase.error(e);
            } finally {
                jobFinished(params, false);
            }
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
