/*
 * Implements several unrelated callbacks. Each constructor sets type and puts different objects
 * into mLogger and value, and each method casts those two fields to the role it needs. With a
 * Context and a JobLogger, it schedules jobs on JobScheduler. For that case, buildJobInfo builds
 * the JobInfo and, for exact requests, also sets an alarm. scheduleJob then submits the job, and
 * each schedule method retries without persistence when scheduleJob returns -123 before logging
 * the outcome. The other constructors back window-inset handling for a ViewPager, padding for a
 * ScrollContainer, and app download callbacks. A method called on an instance built by a
 * constructor for another role fails when it casts the fields.
 */
package defpackage;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.viewpager.widget.ViewPager;

import com.evernote.android.job.v14.PlatformAlarmServiceExact;
import com.evernote.android.job.v21.PlatformJobService;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.network.objects.App;

public class JobProxy implements PreferenceChangeListener, InsetsListener2, JobCreator, LeakHandler, DownloadCallback {
    /**
     * Depends on the constructor: a JobLogger for type 5, a ViewPager for type 4, a
     * ScrollContainer for type 1, an Insets2 for type 2, a ColorSpace for type 9, a DispatchTask
     * for type 0, a Range for type 10, or any object passed to the general constructor.
     */
    public final Object mLogger;
    /**
     * A Context for type 5, a Rect for type 4, an Insets2 for type 2, a Pair or null for type 9, a
     * DatabaseConnection for type 0, a Range for type 10, and null for type 1.
     */
    public Object value;
    /**
     * Only toString (type 2), handleApp and onError (type 12) branch on this value; the other
     * methods rely on the casts of the two fields.
     */
    public int type;

    public JobProxy(Object logger, int type, Object value) {
        this.type = type;
        this.mLogger = logger;
        this.value = value;
    }

    public JobProxy(final Context context) {
        this(context, "JobProxy21");
    }

    /**
     * A pending job matches by id. An exact request also needs its alarm PendingIntent to still
     * exist, which FLAG_NO_CREATE tests by returning null instead of creating one.
     */
    public boolean matches(JobInfo job, JobRequest request) {
        boolean z = false;
        if (job != null && job.getId() == request.config.jobId) {
            if (request.config.exact) {
                Context mContext = (Context) value;
                Intent explicitIntent = PlatformAlarmServiceExact.createIntent(mContext, request.config.jobId, null);
                PendingIntent broadcast = PendingIntent.getService(mContext, request.config.jobId, explicitIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
                if (broadcast != null) {
                    z = true;
                }
            } else {
                z = true;
            }
        }
        return z;
    }

    /**
     * Only the interval reaches the builder; flexMs is not used here.
     */
    public JobInfo.Builder applyPeriodic(JobInfo.Builder builder, long interval, long flexMs) {
        return builder.setPeriodic(interval);
    }

    @Override // defpackage.JobCreator
    public boolean isScheduled(JobRequest request) {
        List<JobInfo> jobs;
        try {
            // A failure reaching the scheduler is logged and reported as not scheduled.
            JobScheduler jobScheduler = (JobScheduler) ((Context) value).getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobs = jobScheduler.getAllPendingJobs();
        } catch (Exception e) {
            ((JobLogger) mLogger).error(e);
            return false;
        }
        if (jobs != null && !jobs.isEmpty()) {
            for (JobInfo jobInfo : jobs) {
                if (matches(jobInfo, request)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // defpackage.JobCreator
    public void schedulePeriodic(JobRequest request) {
        int result;
        int i = 0;
        long interval = request.config.intervalMs;
        long flex = request.config.flexMs;
        // The first attempt asks for persistence; buildJobInfo grants it only when the request is
        // not exact and the boot permission is held.
        JobInfo jobInfo = applyPeriodic(buildJobInfo(request, true), interval, flex).build();
        JobLogger jobLogger = (JobLogger) mLogger;
        int result2 = scheduleJob(jobInfo);
        // -123: the job could not be persisted, retry without persistence
        if (result2 == -123) {
            result = scheduleJob(applyPeriodic(buildJobInfo(request, false), interval, flex).build());
        } else {
            result = result2;
        }
        // JobScheduler.schedule returns 1 on success; any other result, including a second -123,
        // is logged as failure.
        if (result == 1) {
            i = 1;
        }
        jobLogger.info("Schedule periodic jobInfo %s, %s, interval %s, flex %s", i != 0 ? "success" : "failure", request, JobUtils.formatMillis(interval), JobUtils.formatMillis(flex));
    }

    @Override // defpackage.JobCreator
    public void scheduleFlexPeriodic(JobRequest request) {
        int result;
        int i = 0;
        // The job is submitted as a one-off window rather than a platform periodic job: its
        // minimum latency comes from JobTimes.startOf and its deadline is intervalMs.
        long startMs = JobTimes.startOf(request);
        long endMs = request.config.intervalMs;
        JobInfo jobInfo = buildJobInfo(request, true).setMinimumLatency(startMs).setOverrideDeadline(endMs).build();
        JobLogger jobLogger = (JobLogger) mLogger;
        int result2 = scheduleJob(jobInfo);
        if (result2 == -123) {
            result = scheduleJob(buildJobInfo(request, false).setMinimumLatency(startMs).setOverrideDeadline(endMs).build());
        } else {
            result = result2;
        }
        if (result == 1) {
            i = 1;
        }
        jobLogger.info("Schedule periodic (flex support) jobInfo %s, %s, start %s, end %s, flex %s", i != 0 ? "success" : "failure", request, JobUtils.formatMillis(startMs), JobUtils.formatMillis(endMs), JobUtils.formatMillis(request.config.flexMs));
    }

    @Override // defpackage.JobCreator
    public void scheduleOneOff(JobRequest request) {
        int result;
        long startMs = JobTimes.minLatency(request);
        // The deadline is computed twice: with true for the JobInfo, and with false for the end
        // value written to the log.
        long endMs = JobTimes.deadline(request, true);
        JobInfo jobInfo = buildJobInfo(request, true).setMinimumLatency(startMs).setOverrideDeadline(endMs).build();
        JobLogger jobLogger = (JobLogger) mLogger;
        int result2 = scheduleJob(jobInfo);
        if (result2 == -123) {
            result = scheduleJob(buildJobInfo(request, false).setMinimumLatency(startMs).setOverrideDeadline(endMs).build());
        } else {
            result = result2;
        }
        boolean success = result == 1;
        Object[] objArr = new Object[5];
        objArr[0] = success ? "success" : "failure";
        objArr[1] = request;
        objArr[2] = JobUtils.formatMillis(startMs);
        objArr[3] = JobUtils.formatMillis(JobTimes.deadline(request, false));
        objArr[4] = Integer.valueOf(request.rescheduleCount);
        jobLogger.info("Schedule one-off jobInfo %s, %s, start %s, end %s (from now), reschedule count %d", objArr);
    }

    public JobInfo.Builder buildJobInfo(JobRequest request, boolean persisted) {
        // Persistence is set only when persisted is true, the request is not exact and
        // RECEIVE_BOOT_COMPLETED is granted. The network requirement is translated by
        // toNetworkType.
        JobInfo.Builder jobBuilder = new JobInfo.Builder(request.config.jobId, new ComponentName((Context) value, PlatformJobService.class)).setRequiresCharging(request.config.chargeable).setRequiresDeviceIdle(request.config.requiresDeviceIdle).setRequiredNetworkType(toNetworkType(request.config.networkType)).setPersisted(persisted && !request.config.exact && JobUtils.hasPermission(0, (Context) value, Manifest.permission.RECEIVE_BOOT_COMPLETED));
        // For exact requests this also sets an alarm as a side effect, then returns the same
        // builder.
        return scheduleExactAlarm(request, jobBuilder);
    }

    @Override // defpackage.JobCreator
    public void cancel(final int jobId) {
        // A scheduler failure is logged and does not stop the alarm cancellation below, so both
        // the job and the alarm for the id are cleared.
        try {
            ((JobScheduler) ((Context) value).getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(jobId);
        } catch (Exception e) {
            ((JobLogger) mLogger).error(e);
        }
        AlarmUtil.cancel((Context) value, jobId, null);
    }

    @Override
    public BindResult onApplyWindowInsets(View view, BindResult insets) {
        // Used for type 4: the pager's own inset handling runs first, and fully consumed insets
        // are returned unchanged.
        final BindResult applied = ViewCaches.applyInsets(view, insets);
        if (applied.impl.isConsumed()) {
            return applied;
        }

        ViewPager viewPager = (ViewPager) this.mLogger;
        // The Rect is reused on each call. It starts at the pager's insets and is lowered on each
        // side to the smallest value any child returned.
        Rect pagersInsets = (Rect) this.value;
        pagersInsets.left = applied.getLeft();
        pagersInsets.top = applied.getTop();
        pagersInsets.right = applied.getRight();
        pagersInsets.bottom = applied.getBottom();

        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewPager.getChildAt(i);
            BindResult res = ViewCaches.applyInsetsToChild(child, applied);

            pagersInsets.left = Math.min(res.getLeft(), pagersInsets.left);
            pagersInsets.top = Math.min(res.getTop(), pagersInsets.top);
            pagersInsets.right = Math.min(res.getRight(), pagersInsets.right);
            pagersInsets.bottom = Math.min(res.getBottom(), pagersInsets.bottom);
        }
        // Insets each side by the amount every child consumed. For example, left 20 with children
        // returning 20 and 8 gives a minimum of 8, so inset is called with 20 - 8 = 12 on the
        // left.
        return applied.inset(applied.getLeft() - pagersInsets.left, applied.getTop() - pagersInsets.top, applied.getRight() - pagersInsets.right, applied.getBottom() - pagersInsets.bottom);
    }

    public final boolean getPreventCornerOverlap() {
        return ((ScrollContainer) mLogger).getPreventCornerOverlap();
    }

    /**
     * Stores the raw insets in bounds, then sets padding to the insets plus the container's own
     * padding; for example, insetLeft 4 with padding.left 10 gives 14.
     */
    public final void setChildBounds(int insetLeft, int insetTop, int insetRight, int insetBottom) {
        ScrollContainer container = (ScrollContainer) this.mLogger;
        container.bounds.set(insetLeft, insetTop, insetRight, insetBottom);
        ScrollContainer.applyPadding(container, insetLeft + container.padding.left, insetTop + container.padding.top, insetRight + container.padding.right, insetBottom + container.padding.bottom);
    }

    /**
     * Maps NetworkRequirement by ordinal to the JobInfo network constants: 0 to none, 1 and 4 to
     * any (1), 2 and 3 to unmetered (2). Any other ordinal throws.
     */
    public int toNetworkType(NetworkRequirement networkType) {
        switch (networkType.ordinal()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
            case 3:
                return 2;
            case 4:
                return 1;
            default:
                throw new IllegalStateException("not implemented");
        }
    }

    /**
     * Returns the result of JobScheduler.schedule, or -123 when the rejection message names
     * RECEIVE_BOOT_COMPLETED so the caller can retry without persistence. A missing service
     * component, a NullPointerException or a null scheduler become JobException; any other
     * IllegalArgumentException is rethrown after it is logged.
     */
    public final int scheduleJob(JobInfo job) {
        JobLogger jobLogger = (JobLogger) mLogger;
        Context mContext = (Context) value;
        JobScheduler jobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            int result;
            try {
                result = jobScheduler.schedule(job);
                return result;
            } catch (IllegalArgumentException e) {
                jobLogger.error(e);
                String msg = e.getMessage();
                if (msg != null && msg.contains("RECEIVE_BOOT_COMPLETED")) {
                    return -123;
                }
                if (msg != null && msg.contains("No such service ComponentInfo")) {
                    throw new JobException(e);
                }
                throw e;
            } catch (NullPointerException e2) {
                jobLogger.error(e2);
                throw new JobException(e2);
            }
        }
        throw new JobException("JobScheduler is null");
    }

    @Override
    public final void release() {
        ((ObjectPool2) value).getClass();
    }

    @Override
    public final void onFinalized(ClosableResource resource, Throwable th) {
        ((ObjectPool2) value).getClass();
        // The warning holds the identity hashes of this object and the resource, the class name of
        // the referenced object, and th's stack trace, or an empty string when th is null.
        Object[] objArr = new Object[4];
        objArr[0] = Integer.valueOf(System.identityHashCode(this));
        objArr[1] = Integer.valueOf(System.identityHashCode(resource));
        objArr[2] = resource.getReference().getClass().getName();
        if (th == null) {
            objArr[3] = "";
        } else {
            StringWriter writer = new StringWriter();
            th.printStackTrace(new PrintWriter(writer));
            objArr[3] = writer.toString();
        }
        LogWrapper.warn("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", objArr);
    }

    @Override
    public final String toString() {
        // Only type 2 has a custom form, with value printed as the lower bound and mLogger as the
        // upper bound.
        switch (type) {
            case 2:
                return "Bounds{lower=" + (Insets2) value + " upper=" + (Insets2) mLogger + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Scheduling constructor for type 5: value holds the Context and a new JobLogger is created
     * under logTag.
     */
    public JobProxy(Context context, String logTag) {
        type = 5;
        value = context;
        mLogger = new JobLogger(logTag, true);
    }

    public JobProxy(int first, int second, ColorSpace colorSpace) {
        type = 9;
        // A Pair is stored only when both numbers are set; -1 in either one leaves value null.
        this.value = (first != -1 && second != -1) ? new Pair(first, second) : null;
        this.mLogger = colorSpace;
    }

    public JobProxy(DatabaseConnection connection){
        type= 0;
        value = connection;
        // value is assigned before the DispatchTask is built with a reference to this object.
        mLogger= new DispatchTask(this,connection,3);
    }

    public JobProxy(Insets2 insets2, Insets2 insets3) {
        type= 2;
        value = insets2;
        mLogger = insets3;
    }
    public JobProxy(ViewPager viewPager){
        type = 4;
        mLogger = viewPager;
        value = new Rect();
    }

    public JobProxy(ScrollContainer container){
        type = 1;
        // value stays null, so only the ScrollContainer methods apply to this instance.
        mLogger = container;
    }
    public JobProxy(Range range, Range range2){
        type = 10;
        // The getClass calls throw NullPointerException for a null range before anything is
        // stored.
        range.getClass();
        range2.getClass();
        float f = 0.0f;
        if (!(f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
        value = range;
        mLogger = range2;
    }

    public JobInfo.Builder scheduleExactAlarm(JobRequest request, JobInfo.Builder builder) {
        if (request.config.exact) {
            Context mContext = (Context) value;
            Intent intent = PlatformAlarmServiceExact.createIntent(mContext, request.config.jobId,request.config.extras);
            // FLAG_UPDATE_CURRENT replaces the extras on an existing intent for the same job id;
            // matches later looks up this intent with FLAG_NO_CREATE.
            PendingIntent operation = PendingIntent.getService(mContext, request.config.jobId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            long start = System.currentTimeMillis();
            // Keeps the pending intent registered far in the future so the exact job can be matched later
            long trigger = start + TimeUnit.DAYS.toMillis(1000);
            AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            // RTC uses wall-clock time and does not wake the device.
            mgr.setExact(AlarmManager.RTC, trigger, operation);
            return builder;
        } else {
            return builder;
        }
    }

    /**
     * Type 12 stores a new AppEntry in the beta DAO, adds it to FlexApp.betaApps, and
     * posts callback 0 to the UI thread. Other types post an AppOpenTask for the stored Context.
     */
    public final void handleApp(App app) {
        switch (type){
            case 12:
                // For type 12, value must be an EntryData, whose entryId tags the entry. The
                // database insert runs on the calling thread before the UI post.
                AppEntry appEntry = new AppEntry(app, ((EntryData)value).entryId);
                FlexApp.database.appDao().insert(appEntry);
                FlexApp.betaApps.add(appEntry);
                UiUtils.post(new JobCallbackTask(this,0));
                break;
            default:
                Context mContext = (Context)value;
                TaskRunnable2 appOpenTask = new TaskRunnable2(app, 14, mContext);
                UiUtils.post(appOpenTask);
                break;
        }
    }

    @Override
    public final void onError(Exception e) {
        // Type 12 posts callback 1 for an IOException and callback 2 for any other exception;
        // other types only print the stack trace.
        switch (type) {
            case 12:
                e.printStackTrace();
                if (e instanceof IOException) {
                    UiUtils.post(new JobCallbackTask(this, 1));
                } else {
                    UiUtils.post(new JobCallbackTask(this, 2));
                }
                break;
            default:
                e.printStackTrace();
                break;
        }
    }

    @Override
    public final void onResult(Object result) {
        // The result must be an App, or the cast throws ClassCastException.
        handleApp((App) result);
    }

    /**
     * Expands all children, then removes any queued copy of the holder's runnable before posting
     * it again, so only one copy stays queued. The click is always reported as handled.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        ((PreferenceGroup) value).setInitialExpandedChildrenCount(Integer.MAX_VALUE);
        ((ListenerHolder) mLogger).handler.removeCallbacks(((ListenerHolder) mLogger).runnable);
        ((ListenerHolder) mLogger).handler.post(((ListenerHolder) mLogger).runnable);
        return true;
    }
}
