/*
 * Runs the app's scheduled update check directly through JobRegistry against the local OtaServer.
 * Notes is installed below the server's version and Weather at it. runCheck runs the registered
 * request and blocks on its future, and runScheduledCheck also waits for notifications. The tests
 * cover four things: the interval gate on last_request, the one notification and its intents, the
 * download its action starts, and the A12 path. In that path, a PackageInstaller session is
 * committed and its status callback moves the app's install state.
 */
package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import defpackage.AppModeRegistry;
import defpackage.InstallState;
import defpackage.JobRegistry;
import defpackage.Utils;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.quavorio.flexota.notifications.NotificationReceiver;
import ru.quavorio.flexota.otaserver.OtaServer;

/** The scheduled check notifies about newer versions or, with an installer mode, installs them. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private OtaServer server;

    @Before
    public void followTwoInstalledApps() throws Exception {
        server = OtaServer.start(0);
        Screens.followTwoInstalledApps();
    }

    @After
    public void stopServer() {
        server.server.stop(0);
    }

    private static void runCheck() throws Exception {
        JobRegistry registry = JobRegistry.getInstance(RuntimeEnvironment.getApplication());
        // Index 0 of requests must be the update check; get() blocks until that run has finished.
        registry.run(registry.requests.keyAt(0)).get();
    }

    private static List<Notification> runScheduledCheck() throws Exception {
        FlexApp app = (FlexApp) RuntimeEnvironment.getApplication();
        runCheck();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // After about 3 s without a notification, the empty list is returned as is.
        Screens.waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void checkNotifiesOnlyAboutTheNewerVersion() throws Exception {
        // With a 3 h interval a run an hour after the last check asks nothing; the run below comes 4 h after.
        long hour = 3600000L, last = System.currentTimeMillis() - hour;
        // Interval 3 h, last check 1 h ago: since 1 h is under 3 h, the run below must skip the
        // server.
        Utils.preferences.edit().putLong("update_interval", 3 * hour).putLong("last_request", last).commit();
        runCheck();
        // An unchanged last_request shows that the gated run sent no request.
        assertEquals(last, Utils.preferences.getLong("last_request", 0));
        Utils.preferences.edit().putLong("last_request", last - 3 * hour).commit();
        List<Notification> notifications = runScheduledCheck();
        // Only Notes, installed at version code 10, is behind; Weather at 231 gets no
        // notification.
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Tapping opens MainActivity with show_update set to the app id.
        assertEquals(1, open.getIntExtra("show_update", -1));
        // The first action is the download, a broadcast to NotificationReceiver that carries
        // app_id.
        Intent download = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), download.getComponent().getClassName());
        assertEquals(1, download.getIntExtra("app_id", -1));
    }

    @Test
    public void downloadActionDownloadsTheApp() throws Exception {
        Notification notification = runScheduledCheck().get(0);
        notification.actions[0].actionIntent.send();
        File apk = new File(RuntimeEnvironment.getApplication().getDir("downloads", 0), "app/1/12.apk");
        // Only the file's existence is checked, not its content.
        Screens.waitFor(apk::exists);
        assertTrue(apk.exists());
    }

    @Test
    public void a12ModeCommitsASessionWhoseCallbackMovesTheButtonOn() throws Exception {
        // In A12 mode the same check installs instead of notifying.
        Utils.preferences.edit().putString("auto_update", "A12").commit();
        runCheck();
        FlexApp app = (FlexApp) RuntimeEnvironment.getApplication();
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        Screens.waitFor(() -> !installer.getAllSessions().isEmpty());
        PackageInstaller.SessionInfo session = installer.getAllSessions().get(0);
        // The committed session belongs to Notes, the app behind the server's version.
        assertEquals("ru.quavorio.notes", session.getAppPackageName());
        // The installer answers through the intent the session is committed with.
        Intent status = new Intent("ru.quavorio.flexota.action.SILENT_UPDATE_CALLBACK").setPackage(app.getPackageName());
        // FLAG_NO_CREATE returns the existing PendingIntent or null without creating one. The
        // lookup only matches when the request code is the session id and the action and package
        // match.
        int flags = PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE;
        Screens.waitFor(() -> PendingIntent.getBroadcast(app, session.getSessionId(), status, flags) != null);
        PendingIntent callback = PendingIntent.getBroadcast(app, session.getSessionId(), status, flags);
        // STATUS_PENDING_USER_ACTION is what the installer reports when the user must confirm. The
        // fill-in intent adds EXTRA_STATUS to the saved one.
        callback.send(app, 0, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION));
        // The bus delivers on its own thread.
        Screens.waitFor(() -> AppModeRegistry.modeByPackage.get("ru.quavorio.notes") == InstallState.DOWNLOADED_PENDING_USER_ACTION);
        assertEquals(InstallState.DOWNLOADED_PENDING_USER_ACTION, AppModeRegistry.modeByPackage.get("ru.quavorio.notes"));
    }
}
