package defpackage;

import android.os.Bundle;

/**
 * Settings of the periodic update_check job, built into a JobRequest.
 */
public final class UpdateScanConfig {
    public final String tag = "update_check";
    // One id per tag, so scheduling again replaces the earlier job.
    public final int jobId = 1;
    public long intervalMs;
    public long flexMs;
    public NetworkRequirement networkType = NetworkRequirement.ANY;
    public boolean chargeable;
    public boolean requiresDeviceIdle;
    public boolean exact;
    // Transient jobs are run once and not kept; the app makes none.
    public boolean isTransient;
    public Bundle extras;
    // Two extra flags the app sets on the update check.
    public boolean attachCallbackReceiver;
    public boolean show;

    public final JobRequest build() {
        return new JobRequest(this);
    }
}
