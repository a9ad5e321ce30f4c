package defpackage;

import android.content.Context;
import android.util.SparseArray;

import java.util.concurrent.Future;

/**
 * The job scheduler: the job creators (dispatcher), the running jobs and the platform
 * JobScheduler proxy.
 */
public final class JobRegistry {
    public static JobRegistry instance;
    public final Context context;
    public final JobCreatorRegistry dispatcher = new JobCreatorRegistry();
    public final JobManager jobs = new JobManager();
    public final JobProxy proxy;
    // Scheduled requests by job id; the app schedules again on every start.
    public final SparseArray<JobRequest> requests = new SparseArray<>();

    public JobRegistry(Context context) {
        this.context = context;
        this.proxy = new JobProxy(context);
    }

    public static synchronized JobRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new JobRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public final synchronized void schedule(JobRequest request) {
        requests.put(request.config.jobId, request);
        proxy.schedulePeriodic(request);
    }

    // Starts the job with this id; null when no request or job is known for it.
    public final synchronized Future run(int jobId) {
        JobRequest request = requests.get(jobId);
        if (request == null) {
            return null;
        }
        return jobs.execute(context, request, dispatcher.getJobCreator(request.config.tag));
    }
}
