package defpackage;

/**
 * What a running job is given: its request.
 */
public final class JobParams {
    public final JobRequest request;

    public JobParams(JobRequest request) {
        this.request = request;
    }
}
