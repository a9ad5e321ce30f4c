/*
 * Runs one of three tasks chosen by a selector fixed at construction, casting four untyped slots
 * to the types that task expects. Case 0 cancels one work spec id on every scheduler in a list,
 * then passes the list, a config and a work database to SchedulerUtils.schedule. Case 1 streams a
 * local file through a pipe to a temporary path via a remote service, installs it with a pm
 * command, then removes the temporary and local files. Any other selector finishes a fragment
 * host's transition animation and hides its back view.
 */
package defpackage;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;

import ru.quavorio.flexota.FlexApp;

public final class DispatchRunnable implements Runnable {
    // Selects which of the tasks below this runnable performs.
    public final int which;

    /**
     * These slots mean different things per case and are cast when run, so an argument of the
     * wrong type for the chosen case throws ClassCastException at that point.
     */
    public final Object first, second, third, fourth;

    public DispatchRunnable(Object first, Object second, Object third, Object four, int which) {
        this.which = which;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = four;
    }

    @Override
    public final void run() {
        // Only 0 and 1 pick explicit tasks; every other value runs the default branch.
        switch (which) {
            case 0:
                List<Scheduler> workSpecs = (List<Scheduler>) first;
                WorkIdentifier configuration = (WorkIdentifier) second;
                SchedulerConfig scheduler = (SchedulerConfig) third;
                WorkDatabase workDatabase = (WorkDatabase) fourth;
                // Cancellation on every scheduler completes before the list is handed to
                // SchedulerUtils.schedule.
                for (Scheduler workSpec2 : workSpecs) {
                    workSpec2.cancel(configuration.workSpecId);
                }
                SchedulerUtils.schedule(scheduler, workDatabase, workSpecs);
                break;
            case 1:
                File file = (File) first;
                RemoteService service1 = (RemoteService) second;
                Callback3 callback = (Callback3) third;
                Runnable onSuccess1 = (Runnable) fourth;
                ExecutorService executor = InstallManager.executor;
                try {
                    // The path joins the current millisecond time with the file name, e.g. app.apk
                    // at time 1700 gives /data/local/tmp/sota_1700_app.apk, so repeated installs
                    // of one name get distinct paths.
                    File tempApk = new File("/data/local/tmp/sota_" + System.currentTimeMillis() + "_" + file.getName());
                    ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                    // Streams the file into the pipe on a background thread while the remote side reads it.
                    new BackgroundTask(new FileInputStream(file), new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1])).start();
                    try {
                        // The remote service reads from the pipe's read end and writes to the temp
                        // path; the read end is closed in finally even when this call throws.
                        service1.writeFile(pipe[0], tempApk.getAbsolutePath());
                    } finally {
                        pipe[0].close();
                    }
                    // A nonzero exit code reports failure to the callback and returns before
                    // cleanup, so the temp file and the source file both remain.
                    if (InstallManager.runCommand(service1,
                            "pm install -i " + FlexApp.instance.getPackageName() + " -r " + InstallManager.quote(tempApk.getAbsolutePath())) != 0) {
                        callback.onResult(new IllegalArgumentException("Shizuku install failed!"));
                        return;
                    }
                    // Cleanup and onSuccess run only after install returned zero.
                    InstallManager.runCommand(service1, "rm " + InstallManager.quote(tempApk.getAbsolutePath()));
                    file.delete();
                    onSuccess1.run();
                } catch (IOException | RemoteException e) {
                    callback.onResult(e);
                }
                break;
            default:
                FragmentHost host = (FragmentHost) first;
                Marker animer = (Marker) second;
                Context context = FragmentHost.appContext;
                host.getClass();
                ((AnimatedView) animer).finish();
                // The animating flag and the transition are cleared before updateState runs, so
                // that call observes the finished state.
                host.isAnimating = false;
                ((AnimationTarget) host.transition.target).getClass();
                host.transition = null;
                host.updateState();
                // A null back view skips the visibility change.
                if (host.getBackView() != null) {
                    host.getBackView().setVisibility(View.GONE);
                }
                host.getClass();
                break;
        }
    }
}
