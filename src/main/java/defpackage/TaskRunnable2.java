/*
 * Packs many small deferred actions into one Runnable. The kind fixed at construction picks a
 * branch in run, and that branch casts target and payload to the types it expects, so a mismatched
 * pair fails with ClassCastException only when run. Branches include running a command and then
 * unpinning a resource, stamping and clearing view tags, applying a typeface, scheduling a delayed
 * main-thread task, settling futures, forwarding a service binder, and app-level UI updates. Any
 * kind outside 0 to 16 falls to the default event dispatch.
 */
package defpackage;

import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;

public final class TaskRunnable2 implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Always kind 5: run the runnable, then unpin the releasable.
     */
    public TaskRunnable2(Releasable releasable, Runnable runnable) {
        this.kind = 5;
        this.target = releasable;
        this.payload = runnable;
    }

    /**
     * The caller must pair kind with the target and payload types its branch casts to.
     */
    public TaskRunnable2(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Releasable releasable = (Releasable) this.target;
                Runnable runnable = (Runnable) this.payload;
                try {
                    runnable.run();
                    return;
                } finally {
                    releasable.unpin();
                }
            }
            case 1: {
                ViewTagger tagger = (ViewTagger) this.target;
                View[] views = (View[]) this.payload;
                // Every view is tagged with the current nanoTime before any tag is cleared in the
                // second pass.
                for (View view : views) {
                    view.setTag(R.id.time_stamp, Long.valueOf(System.nanoTime()));
                }
                for (View view : views) {
                    view.setTag(R.id.time_stamp, null);
                }
                return;
            }
            case 2: {
                ((TypefaceSink) this.target).setTypeface((Typeface) this.payload);
                return;
            }
            case 3: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.payload;
                // On API 28 and later the handler comes from AsyncHandlerFactory; older versions
                // use a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlerFactory.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 and the post is delayed
                // 5000 to 5999 ms.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new DelayedRunnable(context, 1), jitter + 5000);
                return;
            }
            case 4: {
                ServiceBinder binder = (ServiceBinder) this.target;
                String[] tables = (String[]) this.payload;
                int version = ServiceConstants.version;
                DatabaseInfo databaseInfo = binder.info;
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                synchronized (databaseInfo.observers) {
                    Iterator iterator = databaseInfo.observers.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        TableSpec observer = (TableSpec) entry.getKey();
                        TableObserver wrapper = (TableObserver) entry.getValue();
                    }
                }
                return;
            }
            case 5: {
                Runnable command = (Runnable) this.payload;
                Releasable releasable = (Releasable) this.target;
                try {
                    command.run();
                    return;
                } finally {
                    releasable.unpin();
                }
            }
            case 6: {
                TaskHolder holder = (TaskHolder) this.target;
                Future future = (FutureRequest) this.payload;
                // The future is cancelled, with interruption, only when the holder's state is
                // CancelledState; otherwise it is left alone.
                if (holder.signature.state instanceof CancelledState) {
                    future.cancel(true);
                }
                return;
            }
            case 7: {
                TokenHolder holder = (TokenHolder) this.target;
                Token token = (Token) this.payload;
                holder.manager.revoke(token, 3);
                return;
            }
            case 8: {
                List listeners = (List) this.target;
                Dispatcher dispatcher = (Dispatcher) this.payload;
                // Every listener receives the same names from the dispatcher.
                for (Listener listener : (List<Listener>) listeners) {
                    listener.accept(dispatcher.names);
                }
                return;
            }
            case 9: {
                Transition transition = (Transition) this.target;
                ResultHolder2 result = (ResultHolder2) this.payload;
                // A cancelled task cancels the result; otherwise the result is set to the clock's
                // current value.
                if (transition.task.state instanceof CancelledState) {
                    result.cancel(true);
                } else {
                    result.set(transition.clock.now());
                }
                return;
            }
            case 10: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                FutureRequest innerFuture = (FutureRequest) this.payload;
                // Holding the worker lock makes the constraint check and the future update one
                // step for other code that takes the same lock. Unmet constraints give a
                // RetrySignal; otherwise the inner future is forwarded.
                synchronized (worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        ResultHolder2 future = worker.future;
                        String reason = ConstraintConstants.reason;
                        future.set(new RetrySignal());
                    } else {
                        worker.future.set(innerFuture);
                    }
                }
                return;
            }
            case 11: {
                ConnectionHolder holder = (ConnectionHolder) this.target;
                IBinder service = (IBinder) this.payload;
                // Each registered connection is told of the same component name and binder.
                for (ServiceConnection connection : holder.connections) {
                    connection.onServiceConnected(holder.componentName, service);
                }
                return;
            }
            case 12: {
                AppLoadCallback callback = (AppLoadCallback) this.target;
                App app = (App) this.payload;
                // The cached label is cleared and the adapter refreshed before the navigation event
                // and toast. Duration 0 is Toast.LENGTH_SHORT.
                callback.view.app.versionInfo = app.versionInfo;
                callback.view.app.versionInfo.bind(callback.view.app);
                callback.view.app.label = null;
                callback.view.remoteConfig.pendingState.setValue(callback.view.app);
                FlexApp.eventBus.post(new NavigationEvent());
                Toast.makeText(callback.view.context, R.string.beta_logged_out, 0).show();
                return;
            }
            case 13: {
                SharedLibrary delegate = (SharedLibrary) this.target;
                AtomicReference dialog = (AtomicReference) this.payload;
                // Posts a DEFAULT install state for the app's package, clears its label, then
                // dismisses the dialog in the reference, which must be set by then.
                FlexApp.eventBus.post(new InstallStateEvent(((App) delegate.second).packageName, InstallState.DEFAULT));
                ((App) delegate.second).label = null;
                ((Dialog2) dialog.get()).dismiss();
                return;
            }
            case 14: {
                ((App) this.target).install((Context) this.payload);
                return;
            }
            case 15: {
                ViewGroup parent = (ViewGroup) this.target;
                InvalidateTarget view = (InvalidateTarget) this.payload;
                parent.removeView(view);
                return;
            }
            case 16: {
                FragmentHost host = (FragmentHost) this.target;
                Runnable onDone = (Runnable) this.payload;
                // current is cleared before onDone runs, so the callback already sees no current
                // entry.
                host.current = null;
                onDone.run();
                return;
            }
            default: {
                EventUtils utils = (EventUtils) this.target;
                Handler handler = EventUtils.mainHandler;
                // The payload is dispatched with false and 0 for any kind not handled above.
                utils.dispatch(this.payload, false, 0);
                return;
            }
        }
    }
}
