package defpackage;

import android.content.Context;
import android.os.Bundle;

/**
 * Runs the scheduled job with this id for a job service.
 */
public final class JobRunner {
    public final Context context;
    public final JobLogger logger;
    public final int jobId;
    public final JobRegistry manager;

    public JobRunner(Context context, JobLogger logger, int jobId) {
        this.context = context;
        this.logger = logger;
        this.jobId = jobId;
        this.manager = JobRegistry.getInstance(context);
    }

    /**
     * The scheduled request for jobId, or null; markStarting puts it among the requests about
     * to start.
     */
    public final JobRequest runJob(boolean markStarting) {
        JobRequest request = manager.requests.get(jobId);
        if (request == null) {
            logger.debug("Request for ID %d was null", jobId);
        } else if (markStarting) {
            synchronized (manager.jobs) {
                manager.jobs.pendingRequests.add(request);
            }
        }
        return request;
    }

    // Starts the request's job; its extras aren't read by the app's jobs.
    public final void execute(JobRequest request, Bundle extras) {
        manager.jobs.execute(context, request, manager.dispatcher.getJobCreator(request.config.tag));
    }
}
