package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import defpackage.JobRegistry;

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

/** J15, J16, J14: the scheduled check notifies about newer versions, and the notification's actions work. */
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

    private static List<Notification> runScheduledCheck() throws Exception {
        FlexApp app = (FlexApp) RuntimeEnvironment.getApplication();
        JobRegistry registry = JobRegistry.getInstance(app);
        registry.run(registry.requests.keyAt(0)).get();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Screens.waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void checkNotifiesOnlyAboutTheNewerVersion() throws Exception {
        List<Notification> notifications = runScheduledCheck();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("show_update", -1));
        Intent download = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), download.getComponent().getClassName());
        assertEquals(1, download.getIntExtra("app_id", -1));
    }

    @Test
    public void downloadActionDownloadsTheApp() throws Exception {
        Notification notification = runScheduledCheck().get(0);
        notification.actions[0].actionIntent.send();
        File apk = new File(RuntimeEnvironment.getApplication().getDir("downloads", 0), "app/1/12.apk");
        Screens.waitFor(apk::exists);
        assertTrue(apk.exists());
    }
}
