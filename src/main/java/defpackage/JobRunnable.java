package defpackage;

import java.util.concurrent.Callable;

/**
 * Runs a job on the job executor, then moves it to the finished jobs.
 */
public final class JobRunnable implements Callable {
    public final JobManager manager;
    public final Job job;

    public JobRunnable(JobManager manager, Job job) {
        this.manager = manager;
        this.job = job;
    }

    @Override
    public final Object call() {
        try {
            job.onRunJob();
            return job.finishState;
        } finally {
            manager.cacheFinishedJob(job);
        }
    }
}
