/*
 * Runnable that packs many small deferred tasks into one class. The id chosen at construction
 * picks a branch in run(), and each branch casts target to the type it needs. The branches cover
 * menu invalidation, one-shot runnables, activity recreation on older platforms, pause and stop
 * dispatch, resetting and closing a tracked database handle, WorkManager worker cancellation and
 * delegation, side-sheet settling, dropdown and layout updates, service disconnection cleanup, and
 * app event posting. Ids with no case of their own, such as 3 and 11, go to the default callback.
 * Any throwable, checked ones included, leaves run() unchanged through sneakyThrow.
 */
package defpackage;

import android.app.Activity;
import android.app.Application;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.network.objects.App;

public final class DelayedAction implements Runnable {

    /**
     * Selects the branch and must match the runtime type of target, because every case casts
     * target without a check; a mismatch ends in ClassCastException.
     */
    public final int id;
    public final Object target;

    public DelayedAction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        // The whole switch sits in one try, so checked exceptions from reflection, close() and
        // delegate work can still leave a Runnable, which may not declare them.
        try {
            switch (this.id) {
                case 0:
                    ((androidx.activity.adcel)this.target).invalidateOptionsMenu();
                    break;
                case 1:
                    // Runs the held runnable at most once. The field is cleared only after run()
                    // returns, so a runnable that throws stays set and a later run calls it again.
                    RunnableHolder holder = (RunnableHolder)this.target;
                    Runnable pending = holder.runnable;
                    if (pending != null) {
                        pending.run();
                        holder.runnable = null;
                    }
                    break;
                case 2:
                    ActionRunner.execute((ActionRunner)this.target);
                    break;
                case 4:
                    Activity activity = (Activity)this.target;
                    int slot = DefaultSlot.DEFAULT;
                    if (!activity.isFinishing()) {
                        int sdk;
                        // API 28 and up use recreate() directly. Below 28 the code wraps
                        // recreate(), or on 26 and 27 a reflective relaunch call, with lifecycle
                        // callbacks and two posted main-handler tasks.
                        if ((sdk = Build.VERSION.SDK_INT) >= 28) {
                            Class threadClass = ActivityThreadReflection.ACTIVITY_THREAD_CLASS;
                            activity.recreate();
                        } else {
                            Class threadClass = ActivityThreadReflection.ACTIVITY_THREAD_CLASS;
                            int useRelaunch = 0;
                            if (sdk == 26 || sdk == 27) {
                                useRelaunch = 1;
                            }

                            Method relaunchMethod = ActivityThreadReflection.RELAUNCH_METHOD;
                            // Any early exit or failure below ends in a plain recreate()
                            fallback: {
                                // Goes on unless the level is 26 or 27 and the relaunch method was
                                // not found. In either case, if neither stop method was found, the
                                // plain recreate() at the end is used instead.
                                if (useRelaunch == 0 || relaunchMethod != null) {
                                    if (ActivityThreadReflection.STOP_WITH_REASON_METHOD == null && ActivityThreadReflection.STOP_METHOD == null) {
                                        break fallback;
                                    }

                                    attempt: {
                                        Object token;
                                        Object mainThread;
                                        Application application;
                                        LifecycleCallbacks callbacks;
                                        try {
                                            // The activity's token and main-thread object are read
                                            // through reflected fields. If either is null the
                                            // relaunch path has nothing to act on, so the code
                                            // falls back.
                                            token = ActivityThreadReflection.mTokenField.get(activity);
                                            if (token == null) {
                                                break fallback;
                                            }

                                            mainThread = ActivityThreadReflection.mMainThreadField.get(activity);
                                            if (mainThread == null) {
                                                break fallback;
                                            }

                                            application = activity.getApplication();
                                            callbacks = new LifecycleCallbacks(activity);
                                            // The callbacks are registered before anything is
                                            // posted or recreated. A throw here, including a
                                            // reflective access failure, exits to the plain
                                            // recreate().
                                            application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)callbacks);
                                        } catch (Throwable throwable) {
                                            break attempt;
                                        }

                                        Handler mainHandler = ActivityThreadReflection.MAIN_HANDLER;
                                        try {
                                            // Queued on the main handler, not run inline, and
                                            // queued ahead of the recreate or relaunch call.
                                            mainHandler.post((Runnable)(new TaskDispatcher2(callbacks, token, 2)));

                                            try {
                                                if (sdk != 26 && sdk != 27) {
                                                    activity.recreate();
                                                } else {
                                                    // On 26 and 27 the reflected method is invoked on
                                                    // the main-thread object with the activity token, in
                                                    // place of recreate().
                                                    relaunchMethod.invoke(mainThread, token, null, null, 0, false, null, null, false, false);
                                                }
                                            } finally {
                                                // Posted in finally, so the task that receives the
                                                // application and callbacks is queued even when
                                                // recreate() or the relaunch throws.
                                                mainHandler.post((Runnable)(new TaskDispatcher2((Object)application, (Object)callbacks, 3)));
                                            }
                                            // Success returns here and never reaches the fallback
                                            // recreate() below.
                                            return;
                                        } catch (Throwable throwable) {
                                            // fall back to recreate() below
                                        }
                                    }
                                }
                            }

                            // Reached by every early exit above: a missing method, a null token or
                            // thread, a failed registration, or a throw anywhere in the posted
                            // sequence.
                            activity.recreate();
                        }
                    }
                    break;
                case 5:
                    LifecycleHolder owner = (LifecycleHolder)this.target;
                    LifecycleHolder instance = LifecycleHolder.INSTANCE;
                    Preconditions.checkNotNullParameter(owner, "this$0");
                    // ON_PAUSE is sent only when no activity is resumed. pauseSent records this so
                    // that the stop check below can require it.
                    if (owner.resumedCount == 0) {
                        owner.pauseSent = true;
                        owner.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                    }

                    // ON_STOP needs a pause first. With both counts at 0, one run sends ON_PAUSE
                    // and then ON_STOP. With resumedCount 1, startedCount 0 and no earlier pause,
                    // nothing is sent.
                    if (owner.startedCount == 0 && owner.pauseSent) {
                        owner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                        owner.stopSent = true;
                    }
                    break;
                case 6:
                    DatabaseInfo databaseInfo = (DatabaseInfo)this.target;
                    // Locks are taken in the order databaseInfo.lock, then tracker. The info is
                    // marked inactive and every tracked state is reset to false with invalidated
                    // set before the handle is closed, and all of this happens while the outer
                    // lock is held.
                    synchronized (databaseInfo.lock) {
                        databaseInfo.active = false;
                        TableTracker tracker = databaseInfo.tableTracker;
                        synchronized (tracker) {
                            Arrays.fill(tracker.states, false);
                            tracker.invalidated = true;
                        }
                        Closeable closeable = databaseInfo.closeable;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    break;
                case 7:
                    CoroutineWorker worker = (CoroutineWorker)this.target;
                    Preconditions.checkNotNullParameter(worker, "this$0");

                    // The ads job is cancelled only when crashlytics has already been cancelled;
                    // otherwise this branch does nothing.
                    if (worker.crashlytics.isCancelled()) {
                        worker.ads.cancel(null);
                    }
                    break;
                case 8:
                    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                    Preconditions.checkNotNullParameter(constraintTrackingWorker, "this$0");

                    // If the future is already cancelled, nothing is done. Every other path below
                    // either completes the future with failure or retry, or hands it to the
                    // delegate's completion listener.
                    if (!constraintTrackingWorker.future.isCancelled()) {
                        // The worker is not cancelled
                        Object className = constraintTrackingWorker.vip.smaato.adcel.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                        String workerClassName = null;
                        if (className instanceof String) {
                            workerClassName = (String) className;
                        }
                        Logger2 logger = Logger2.getInstance();
                        Preconditions.checkNotNullExpressionValue(logger, "get()");
                        // A null or empty name fails the work and is logged at error level.
                        if (workerClassName == null || workerClassName.length() == 0) {
                            logger.logError(LogTags.TAG, "No worker to delegate to.");
                            Preconditions.checkNotNullExpressionValue(constraintTrackingWorker.future, "future");
                            FailureResult failureResult = new FailureResult();
                            constraintTrackingWorker.future.set(failureResult);
                        } else {
                            // The delegate is built from the name by the factory in vip.subs and
                            // kept in remoteconfig, where the start step below reads it back.
                            constraintTrackingWorker.remoteconfig = constraintTrackingWorker.vip.subs.createWorker(constraintTrackingWorker.purchase, workerClassName, constraintTrackingWorker.ads);

                            if (constraintTrackingWorker.remoteconfig == null) {
                                logger.debug(LogTags.TAG, "No worker to delegate to.");
                                Preconditions.checkNotNullExpressionValue(constraintTrackingWorker.future, "future");
                                FailureResult failureResult = new FailureResult();
                                constraintTrackingWorker.future.set(failureResult);
                            } else {
                                WorkDatabase2 workManager = WorkDatabase2.getInstance(constraintTrackingWorker.purchase);
                                WorkSpecDao wm = workManager.database.workSpecDao();
                                String id = constraintTrackingWorker.vip.adcel.toString();
                                Preconditions.checkNotNullExpressionValue(id, "id.toString()");
                                // The work spec is looked up by this worker's id string. Without
                                // it there are no constraints to track, so the work fails.
                                WorkItem workSpec = wm.getWorkSpec(id);
                                if (workSpec == null) {
                                    Preconditions.checkNotNullExpressionValue(constraintTrackingWorker.future, "future");
                                    String tag = LogTags.TAG;
                                    FailureResult failureResult = new FailureResult();
                                    constraintTrackingWorker.future.set(failureResult);
                                } else {
                                    StorageRegistry trackers = workManager.trackers;
                                    Preconditions.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");

                                    ConstraintController constraintsController = new ConstraintController(trackers);

                                    // Listen for constraint changes; the tracker job is cancelled once the future completes
                                    OrderedTaskExecutor taskExecutor = workManager.workTaskExecutor.serialExecutor;
                                    Preconditions.checkNotNullExpressionValue(taskExecutor, "workManagerImpl.workTask…r.taskCoroutineDispatcher");
                                    // Starts tracking the spec's constraints on the serial
                                    // executor and reports to this worker. The id 9 action
                                    // registered next cancels that tracking job whenever the
                                    // future completes, whatever the outcome.
                                    JobHolder constraintsTracker = ConstraintHelper.listen(constraintsController, workSpec, taskExecutor, constraintTrackingWorker);
                                    constraintTrackingWorker.future.addListener(new DelayedAction(9, constraintsTracker), new TaskHolder(1));

                                    // Constraints are checked once, now. If they are met the
                                    // delegate starts; if not, a retry is requested below.
                                    if (constraintsController.constraintsMet(workSpec)) {
                                        logger.debug(LogTags.TAG, "Constraints met for delegate ".concat(workerClassName));
                                        try {
                                            DelegateWorker delegateWorker = constraintTrackingWorker.remoteconfig;
                                            Preconditions.checkNotNull(delegateWorker);
                                            WorkFuture workFuture = delegateWorker.startWork();
                                            Preconditions.checkNotNullExpressionValue(workFuture, "delegate!!.startWork()");
                                            // When the delegate's future finishes, TaskRunnable2
                                            // mode 10 runs on the vip.ad executor.
                                            workFuture.addListener(new TaskRunnable2(constraintTrackingWorker, 10, workFuture),
                                                    constraintTrackingWorker.vip.ad
                                            );
                                        } catch (Throwable throwable) {
                                            String tag = LogTags.TAG;
                                            String message = StringUtils.concat("Delegated worker ", workerClassName, " threw exception in startWork.");
                                            // 3 is the value of android.util.Log.DEBUG, so the
                                            // stack trace is logged only when the logger's level
                                            // is DEBUG or more verbose.
                                            if (logger.level <= 3) {
                                                Log.d(tag, message, throwable);
                                            }
                                            // areConstraintsUnmet is read under the lock. If it is
                                            // set the work is retried, otherwise it fails.
                                            synchronized (constraintTrackingWorker.lock) {
                                                if (constraintTrackingWorker.areConstraintsUnmet) {
                                                    logger.debug(tag, "Constraints were unmet, Retrying.");
                                                    Preconditions.checkNotNullExpressionValue(constraintTrackingWorker.future, "future");
                                                    RetrySignal retrySignal = new RetrySignal();
                                                    constraintTrackingWorker.future.set(retrySignal);
                                                } else {
                                                    Preconditions.checkNotNullExpressionValue(constraintTrackingWorker.future, "future");
                                                    FailureResult failureResult = new FailureResult();
                                                    constraintTrackingWorker.future.set(failureResult);
                                                }
                                            }
                                        }
                                    } else {
                                        logger.debug(LogTags.TAG, "Constraints not met for delegate " + workerClassName + ". Requesting retry.");
                                        Preconditions.checkNotNullExpressionValue(constraintTrackingWorker.future, "future");
                                        RetrySignal retrySignal = new RetrySignal();
                                        constraintTrackingWorker.future.set(retrySignal);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 9:
                    JobHolder jobHolder = (JobHolder) this.target;
                    Preconditions.checkNotNullParameter(jobHolder, "$job");

                    // Cancels the constraint-tracking job that case 8 registers as a listener on
                    // the worker's future.
                    jobHolder.cancel(null);
                    break;
                case 10:
                    ((CarouselLayoutManager)this.target).abstract__2();
                    break;
                case 12:
                    SheetTask sheetTask = (SheetTask) this.target;
                    // posted is cleared before the checks. While the delegate keeps settling, the
                    // task reschedules itself for the same targetState; otherwise, when amazon is
                    // 2, metrica receives targetState.
                    sheetTask.posted = false;
                    SideSheetBehavior sheetBehavior = (SideSheetBehavior) sheetTask.behavior;
                    SheetDelegate sheetDelegate = sheetBehavior.remoteconfig;
                    if (sheetDelegate != null && sheetDelegate.continueSettling()) {
                        sheetTask.schedule(sheetTask.targetState);
                    } else if (sheetBehavior.amazon == 2) {
                        sheetBehavior.metrica(sheetTask.targetState);
                    }
                    break;
                case 13:
                    ((PopupHolder)this.target).setActive(true);
                    break;
                case 14:
                    ExposedDropdownMenuDelegate exposedDropdownMenuDelegate = (ExposedDropdownMenuDelegate) this.target;
                    // Reads whether the popup is actually showing and stores that in both the open
                    // state and dropdownToggled, so both match the screen.
                    boolean isShowing = exposedDropdownMenuDelegate.autoCompleteTextView.isPopupShowing();
                    exposedDropdownMenuDelegate.setDropdownOpen(isShowing);
                    exposedDropdownMenuDelegate.dropdownToggled = isShowing;
                    break;
                case 15:
                    ((TextInputLayout)this.target).isPro.requestLayout();
                    break;
                case 16:
                    ConnectionHolder connectionHolder = (ConnectionHolder) this.target;

                    // Each bound connection is told of the disconnect, with the holder's component
                    // name, before the list is cleared.
                    for (ServiceConnection connection: connectionHolder.connections) {
                        connection.onServiceDisconnected(connectionHolder.componentName);
                    }
                    connectionHolder.connections.clear();
                    // Keys are collected first and removed afterwards, so the registry is not
                    // changed while its entry set is being iterated. Matching is by identity, and
                    // every key mapped to this holder is removed.
                    ArrayList<String> connectionsToCancel = new ArrayList<>();
                    for (Map.Entry<String, ConnectionHolder> conHolder : ((Map<String, ConnectionHolder>) SynchronizedRegistry.registry).entrySet()) {
                        if (conHolder.getValue() == connectionHolder) {
                            connectionsToCancel.add(conHolder.getKey());
                        }
                    }
                    for (String key: connectionsToCancel) {
                        SynchronizedRegistry.registry.remove(key);
                    }
                    break;
                case 17:
                    AppsFragment appsFragment = ((AppsFragment) ((AdCallback) target).host);
                    // The fragment is reached through the callback's host field, and its view
                    // model's load state is set to ERROR.
                    appsFragment.viewModel.loadState.setValue(LoadState.ERROR);
                    break;
                case 18:
                    ThemeActivity themeActivity = (ThemeActivity) target;
                    themeActivity.recyclerView.setItemAnimator(new Carousel());
                    break;
                case 19:
                    AppRemovedEvent appRemovedEvent = (AppRemovedEvent) target;
                    AppModeRegistry registry = AppModeRegistry.INSTANCE;
                    // Posts an install-state event that marks the removed package as DEFAULT on
                    // the shared event bus.
                    FlexApp.eventBus.post(new InstallStateEvent(appRemovedEvent.packageName, InstallState.DEFAULT));
                    break;
                case 20:
                    App app = (App) target;
                    // Posts an AppRemovedEvent carrying the app's package name on the shared event
                    // bus.
                    FlexApp.eventBus.post(new AppRemovedEvent(app.packageName));
                    break;
                // Every id without its own case lands here: 3, 11, negatives and anything above
                // 20.
                default:
                    ((Callback3)this.target).onResult(GlobalRegistry.SHARED);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it. The throw keyword only
            // satisfies flow analysis, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as it is and
     * callers need no throws clause for checked types. The RuntimeException return type lets call
     * sites write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
