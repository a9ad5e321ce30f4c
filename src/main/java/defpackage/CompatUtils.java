/*
 * Static helpers that each forward one call to an Android platform API and keep no state. They
 * create the notification channels, register a package receiver, enqueue job work, clip a canvas,
 * fetch a binder, and set the install reason, preferred color space or color mode. Callers use
 * them independently, in any order.
 */
package defpackage;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.IBinder;

import ru.quavorio.flexota.FlexApp;

public abstract class CompatUtils {
    public static void noOp() {

    }

    /**
     * The channel ID "install" is fixed, so every call refers to the same channel; only the
     * visible name varies. Minimum importance keeps these notifications as unobtrusive as
     * possible.
     */
    public static NotificationChannel createInstallChannel(String name) {
        return new NotificationChannel("install", name, NotificationManager.IMPORTANCE_MIN);
    }

    /**
     * Uses the fixed ID "downloads" with low importance, which shows the notification without
     * sound.
     */
    public static NotificationChannel createDownloadsChannel(String name) {
        return new NotificationChannel("downloads", name, NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Uses the fixed ID "updates" with default importance, the most prominent of the three
     * channels.
     */
    public static NotificationChannel createUpdatesChannel(String name) {
        return new NotificationChannel("updates", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void registerPackageReceiver(FlexApp app, PackageEventReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED stops other apps from sending broadcasts to this receiver.
        app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void enqueueWork(JobScheduler js, JobInfo ji, JobWorkItem work) {
        js.enqueue(ji, work);
    }

    public static JobWorkItem newJobWorkItem(Intent i) {
        return new JobWorkItem(i);
    }

    public static void clipOutRect(Canvas cvs, RectF r) {
        cvs.clipOutRect(r);
    }

    public static IBinder getBinder(BinderHolder h) {
        return h.getBinder();
    }

    /**
     * Marks the install session as started by the user.
     */
    public static void setInstallReason(PackageInstaller.SessionParams p) {
        p.setInstallReason(PackageManager.INSTALL_REASON_USER);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options opts, ColorSpace space) {
        opts.inPreferredColorSpace = space;
    }

    public static void setColorMode(Configuration cfg, int mode) {
        cfg.colorMode = mode;
    }
}
