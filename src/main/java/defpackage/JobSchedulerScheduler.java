/*
 * JobProxy variant backed by the platform JobScheduler. Periodic jobs get a native flex window
 * through setPeriodic. Because of that, the flex-support fallback only logs a warning before
 * deferring to the parent. isScheduled looks up the pending platform job by the request's id.
 */
package defpackage;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

public class JobSchedulerScheduler extends JobProxy {
  public JobSchedulerScheduler(Context context, String str) {
    super(context, str);
  }

  @Override
  public final JobInfo.Builder applyPeriodic(JobInfo.Builder builder, long j, long j2) {
    // JobInfo.Builder.setPeriodic takes the interval first and the flex window second.
    return builder.setPeriodic(j, j2);
  }

  @Override
  public final void plantPeriodicFlexSupport(JobRequest jobRequest) {
    ((JobLogger) this.logger).warn("plantPeriodicFlexSupport called although flex is supported");
    super.plantPeriodicFlexSupport(jobRequest);
  }

  @Override
  public final boolean isScheduled(JobRequest jobRequest) {
    try {
      // getPendingJob returns null when no job has that id; isPlatformJobScheduled then decides
      // the result.
      return isPlatformJobScheduled(((JobScheduler) ((Context) this.context).getSystemService("jobscheduler")).getPendingJob(jobRequest.builder.id), jobRequest);
    } catch (Exception e) {
      ((JobLogger) this.logger).error(e);
      // Any failure in the lookup is logged and reported as not scheduled.
      return false;
    }
  }

  @Override
  public int convertNetworkRequirement(NetworkRequirement networkRequirement) {
    // Ordinal 3 maps straight to 3; every other requirement uses the parent's mapping.
    return networkRequirement.ordinal() != 3 ? super.convertNetworkRequirement(networkRequirement) : 3;
  }
}
