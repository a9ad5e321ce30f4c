/*
 * Runs one of many small deferred jobs, chosen by kind in run(), with target as the object acted
 * on and payload as the job's argument or data. The branches cover popup and scroll view
 * follow-ups, activity lifecycle bookkeeping, a reflective activity stop, work steps that wait on
 * futures and record the outcome in a ResultHolder2, platform job execution, throttled producer
 * starts and a batched task loop. Only the default branch changes state of its own: it replaces
 * payload with each next task it takes. The two constructors fill the same fields and differ only
 * in argument order.
 */
package defpackage;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.work.Worker;

import com.evernote.android.job.v21.PlatformJobService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class TaskDispatcher2 implements Runnable {
    /**
     * Selects the branch of run(); any value above 18 falls to the default task loop.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because the default branch overwrites it with each next task, so a re-dispatched
     * instance resumes with that task.
     */
    public Object payload;

    /**
     * Argument order is (target, kind, payload); the constructor at the end takes (payload,
     * target, kind).
     */
    public TaskDispatcher2(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        PopupHolder popupHolder;
        int kind = this.kind;
        WorkItem jobInfo = null;
        // Counts the tasks the default loop has run since this run() began.
        int attempts = 0;
        Object target = this.target;
        switch (kind) {
            // Tells the popup's listener it was dismissed, then shows the overflow popup in
            // payload only while the anchor view is attached to a window (non-null window token),
            // and clears pending to mark this step done.
            case 0:
                popupHolder = (PopupHolder) target;
                PopupBase popup = popupHolder.popup;
                if (popup != null) {
                    PopupBase.Listener listenerHolder = popup.listener;
                    if (listenerHolder != null) {
                        listenerHolder.onDismiss(popup);
                    }
                }
                View view = (View) popupHolder.anchor;
                if (view != null && view.getWindowToken() != null) {
                    BasePopup overflow = (OverflowMenuPopup) this.payload;
                    // An overflow popup that is neither anchored nor has an anchor is left unshown
                    // and is not recorded in overflowPopup.
                    if (!overflow.isAnchored()) {
                        if (overflow.anchor != null) {
                            overflow.show(0, 0, false, false);
                            popupHolder.overflowPopup = (OverflowMenuPopup) this.payload;
                        }
                    } else {
                        popupHolder.overflowPopup = (OverflowMenuPopup) this.payload;
                    }
                }
                popupHolder.pending = null;
                return;
            case 1:
                Object child = this.payload;
                int left = ((View) child).getLeft();
                CenteredScrollView centeredScrollView = (CenteredScrollView) target;
                // Centres the child horizontally: for a child at left 300 and width 100 in a
                // 500-wide view, it scrolls to 300 - (500 - 100) / 2 = 100, so the child lands at
                // 200..300, centre 250.
                centeredScrollView.smoothScrollTo(left - (centeredScrollView.getWidth() - ((View) child).getWidth()) / 2, 0);
                centeredScrollView.pendingScroll = null;
                return;
            case 2:
                ((LifecycleCallbacks) this.payload).activity = target;
                return;
            case 3:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) target);
                return;
            // Stops the activity token in target on the thread object in payload, preferring the
            // method that also takes a reason and falling back to the two-argument one when the
            // former is null.
            case 4:
                try {
                    Method performStop3Params = ActivityThreadReflection.STOP_WITH_REASON_METHOD;
                    if (performStop3Params != null) {
                        performStop3Params.invoke(this.payload, target, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    ActivityThreadReflection.STOP_METHOD.invoke(this.payload, target, Boolean.FALSE);
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop"
                    // escapes; subclasses and other messages are dropped without logging, while
                    // other throwables, such as those thrown by invoke, are logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 5:
                CollectionUtil.trim((ArrayList) this.payload, 4);
                return;
            case 6:
                ((ActionHolder) this.payload).execute();
                return;
            case 7:
                ((TransitionRunner) this.payload).start();
                return;
            // Always fails the payload future: with the IllegalStateException below, or with a
            // NullPointerException from getClass() when target is null.
            case 8:
                try {
                    ((Worker) target).getClass();
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable error) {
                    ((ResultHolder2) this.payload).setException(error);
                    return;
                }
            case 9:
                // A cancelled wrapper is left untouched; otherwise this blocks on payload and then
                // starts the work.
                if (!(((WorkerWrapper) target).resultHolder.isCancelled())) {
                    try {
                        ((ResultHolder2) this.payload).get();
                        Logger2.getInstance().debug(WorkerWrapper.TAG, "Starting work for " + ((WorkerWrapper) target).workSpec.workerClassName);
                        ((WorkerWrapper) target).resultHolder.set(((WorkerWrapper) target).worker.startWork());
                        return;
                    } catch (Throwable error) {
                        ((WorkerWrapper) target).resultHolder.setException(error);
                        return;
                    }
                }
                return;
            case 10:
                WorkerWrapper workerWrapper = (WorkerWrapper) target;
                try {
                    // Blocks until resultHolder completes; a null result is only logged, leaving
                    // result as it was.
                    BaseSignal workResult = (BaseSignal) workerWrapper.resultHolder.get();
                    if (workResult == null) {
                        Logger2.getInstance().warning(WorkerWrapper.TAG, workerWrapper.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                    } else {
                        Logger2.getInstance().debug(WorkerWrapper.TAG, workerWrapper.workSpec.workerClassName + " returned a " + workResult + ".");
                        workerWrapper.result = workResult;
                    }
                } catch (CancellationException cancelled) {
                    Logger2 logger = Logger2.getInstance();
                    String tag = WorkerWrapper.TAG;
                    String message = (String) this.payload + " was cancelled";
                    // Level 4 is Log.INFO, so the cancellation is logged only when the logger's
                    // level is INFO or lower.
                    if (logger.level <= 4) {
                        Log.i(tag, message, cancelled);
                    }
                } catch (InterruptedException interrupted) {
                    Logger2.getInstance().error(WorkerWrapper.TAG, (String) this.payload + " failed because it threw an exception/error", interrupted);
                } catch (ExecutionException failure) {
                    Logger2.getInstance().error(WorkerWrapper.TAG, (String) this.payload + " failed because it threw an exception/error", failure);
                } finally {
                    // Runs on every outcome, including cancellation and failure.
                    workerWrapper.finishWork();
                }
                return;
            case 11:
                Logger2.getInstance().debug(SchedulerHolder.TAG, "Scheduling work " + ((WorkItem) this.payload).id);
                ((SchedulerHolder) target).scheduler.schedule((WorkItem) this.payload);
                return;
            case 12:
                // Looks up the work item under the tracker's lock and releases it before taking
                // the owner's lock, so the two locks are never held together.
                TrackerMap trackerMap = ((TrackerHolder) target).tracker.workTracker;
                String workSpecId = (String) this.payload;
                Object lock = trackerMap.lock;
                synchronized (lock) {
                    WorkerWrapper trackedWrapper = trackerMap.getWorkerWrapper(workSpecId);
                    if (trackedWrapper != null) {
                        jobInfo = trackedWrapper.workSpec;
                    }
                }
                // Nothing happens when no wrapper is tracked for the id or its item is not
                // enabled.
                if (jobInfo != null) {
                    if (jobInfo.isEnabled()) {
                        lock = ((TrackerHolder) target).owner;
                        synchronized (lock) {
                            ((TrackerHolder) target).listeners.put(jobInfo.id, jobInfo);
                            TrackerHolder trackerHolder = (TrackerHolder) target;
                            JobHolder listenerBinding = ListenerFactory.create(trackerHolder.context, jobInfo, trackerHolder.configuration.serialExecutor, (TrackerHolder) target);
                            ((TrackerHolder) target).bindings.put(jobInfo.id, listenerBinding);
                        }
                    }
                }
                return;
            case 13:
                try {
                    ((Runnable) target).run();
                    return;
                } finally {
                    // The next task is scheduled even when the runnable throws.
                    synchronized ((OrderedTaskExecutor) this.payload) {
                        ((OrderedTaskExecutor) this.payload).scheduleNext();
                    }
                }
            case 14:
                if (!(((ForegroundWrapper) target).resultHolder.isCancelled())) {
                    try {
                        ForegroundInfo foregroundInfo = (ForegroundInfo) ((ResultHolder2) this.payload).get();
                        // A worker that gives no foreground info fails its resultHolder through
                        // the catch below.
                        if (foregroundInfo == null) {
                            throw new IllegalStateException("Worker was marked important (" + ((ForegroundWrapper) target).workSpec.workerClassName + ") but did not provide ForegroundInfo");
                        }
                        Logger2.getInstance().debug(ForegroundWrapper.TAG, "Updating notification for " + ((ForegroundWrapper) target).workSpec.workerClassName);
                        Updatable updatable = ((ForegroundWrapper) target).notifier;
                        Context context = ((ForegroundWrapper) target).context;
                        UUID id = ((ForegroundWrapper) target).workerParams.adcel;
                        ((WorkForegroundUpdater) updatable).getClass();
                        // resultHolder is set to this future, which the ForegroundRunnable
                        // completes on the updater's main executor.
                        ResultHolder2 future = new ResultHolder2();
                        ((WorkForegroundUpdater) updatable).mainExecutor.execute(new ForegroundRunnable((WorkForegroundUpdater) updatable, future, id, foregroundInfo, context, 1));
                        ((ForegroundWrapper) target).resultHolder.set(future);
                        return;
                    } catch (Throwable error) {
                        ((ForegroundWrapper) target).resultHolder.setException(error);
                        return;
                    }
                }
                return;
            // Whatever path is taken, including a null runJob or an early return, the finally
            // block reports the job finished with reschedule set to false.
            case 15:
                try {
                    int jobId = ((JobParameters) this.payload).getJobId();
                    JobLogger jobLogger = PlatformJobService.purchase;
                    JobRunner jobRunner = new JobRunner((PlatformJobService) target, jobLogger, jobId);
                    JobRequest runJob = jobRunner.runJob(false);
                    if (runJob != null) {
                        // A transient job whose bundle is still present returns without running;
                        // one without a bundle returns before API 26 (logged as expired) and runs
                        // from API 26 on.
                        if (runJob.config.isTransient) {
                            PlatformJobService platformJobService = (PlatformJobService) target;
                            if (PlatformJobUtil.hasTransientBundle(platformJobService, runJob)) {
                                if (Build.VERSION.SDK_INT >= 26) {
                                    jobLogger.info("PendingIntent for transient bundle is not null although running on O, using compat mode, request %s", runJob);
                                }
                                return;
                            } else if (Build.VERSION.SDK_INT < 26) {
                                jobLogger.info("PendingIntent for transient job %s expired", runJob);
                                return;
                            }
                        }
                        JobManager jobManager = jobRunner.manager.jobs;
                        synchronized (jobManager) {
                            // The request is marked as starting before it executes.
                            jobManager.pendingRequests.add(runJob);
                        }
                        PlatformJobService service = (PlatformJobService) target;
                        service.getClass();
                        // Transient extras exist from API 26 onward; older platforms get
                        // Bundle.EMPTY.
                        jobRunner.execute(runJob, Build.VERSION.SDK_INT >= 26 ? ((JobParameters) this.payload).getTransientExtras() : Bundle.EMPTY);
                    }
                    return;
                } finally {
                    ((PlatformJobService) target).jobFinished((JobParameters) this.payload, false);
                }
            case 16:
                ((CompletionCallback) this.payload).onComplete(target);
                return;
            case 17:
                // Priority failures are ignored so that the payload runs either way.
                try {
                    android.os.Process.setThreadPriority(((PriorityThread) target).priority);
                } catch (Throwable ignored) {
                }
                ((Runnable) this.payload).run();
                return;
            // Starts a request that waited in pendingRequests: payload is the (consumer, context)
            // pair, handled with the same start step as TaskDispatcher.produceResults but without
            // its counter check.
            case 18:
                TaskDispatcher taskDispatcher = (TaskDispatcher) ((QueuedObserver) target).loader;
                Pair pair = (Pair) this.payload;
                Consumer consumer = (Consumer) pair.first;
                Tag2 tag2 = (Tag2) pair.second;
                taskDispatcher.getClass();
                ((SettableProducerContext) tag2).listener.onProducerStart(tag2, "ThrottlingProducer", null);
                taskDispatcher.producer.produceResults(new QueuedObserver(taskDispatcher, consumer), tag2);
                return;
            // Runs payload, reporting any throwable instead of propagating it, then keeps taking
            // tasks from the dispatched task until none are left.
            default:
                DispatchedTask dispatchedTask;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable error) {
                        Preconditions.report(LogTags.DEFAULT, error);
                    }
                    dispatchedTask = (DispatchedTask) target;
                    AtomicIntegerFieldUpdater runningWorkers = DispatchedTask.runningWorkers;
                    Runnable next = dispatchedTask.takeNext();
                    if (next == null) {
                        return;
                    }
                    // Kept in payload so the dispatch below hands the next task to whichever
                    // worker runs this instance.
                    this.payload = next;
                    // yield to the dispatcher after a batch of tasks if it takes the worker back
                } while (++attempts < 16 || !dispatchedTask.dispatcher.tryAcquire());
                // Re-posts this same instance, which then resumes with the task stored in payload.
                dispatchedTask.dispatcher.dispatch(dispatchedTask, this);
                return;
        }
    }

    public TaskDispatcher2(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
