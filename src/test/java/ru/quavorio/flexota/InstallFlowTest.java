/*
 * Drives installs against a local OtaServer. The first test clicks Install, waits for the APK to
 * be written and the install activity to start, and follows that into the system install intent
 * with a content URI. It then fakes the package being added and expects the button to read Open
 * and shrink. The second test downloads two apps and checks that each download notification's
 * content intent carries its own APK path.
 */
package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import defpackage.AppInfoFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.quavorio.flexota.otaserver.OtaServer;

/** The install button downloads the APK and hands it to the system installer. */
@RunWith(RobolectricTestRunner.class)
public class InstallFlowTest {

    @Test
    public void installButtonDownloadsAndOpensTheInstaller() throws Exception {
        OtaServer server = OtaServer.start(0);
        // Makes canRequestPackageInstalls report true for the whole test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppInfoFragment page = Screens.openPage(activity, 1);
        assertEquals("Install", page.app.label);

        page.btnInstall.performClick();
        // The download and the hand-off finish asynchronously, so the wait needs both the APK file
        // and a started activity.
        Screens.waitFor(() -> page.app.getApkFile().exists()
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(page.app.getApkFile().length() > 0);
        Intent toInstaller = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(toInstaller);
        assertEquals(InstallActivity.class.getName(), toInstaller.getComponent().getClassName());

        InstallActivity install = Robolectric.buildActivity(InstallActivity.class, toInstaller).setup().get();
        Intent system = shadowOf(install).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, system.getAction());
        // A content scheme means the APK is passed as a URI, not as a file path.
        assertEquals("content", system.getData().getScheme());

        // The system installer's PACKAGE_ADDED turns the button to Open, sized to that label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The button's width in its pending state, read after 50 ms of queued main-thread work has
        // run.
        int pendingWidth = page.btnInstall.getWidth();
        // Registers the package at version 12 before the broadcast, so the app finds it installed
        // when the event arrives.
        Screens.install("ru.quavorio.notes", 12, "12");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:ru.quavorio.notes")));
        // The registry resets the install state 50 ms after the bus hands it the event.
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Each poll advances the main looper 50 ms to cover the registry's delay, and passes
            // only once the label reads Open and the button is narrower.
            return "Open".equals(page.app.label) && page.btnInstall.getWidth() < pendingWidth;
        });
        // If the button did not shrink, the message shows its text and both widths.
        assertTrue(page.btnInstall.gradientText.getText() + " " + page.btnInstall.getWidth() + " of " + pendingWidth,
                page.btnInstall.getWidth() < pendingWidth);
        server.server.stop(0);
    }

    @Test
    public void eachDownloadedNotificationOpensItsOwnApk() throws Exception {
        OtaServer server = OtaServer.start(0);
        // The notification permission lets the download notifications be posted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[]{1, 2}) {
            AppInfoFragment page = Screens.openPage(activity, id);
            page.btnInstall.performClick();
            Screens.waitFor(() -> page.app.getApkFile().exists());
        }
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Waits for one notification per download.
        Screens.waitFor(() -> shadowOf(manager).getAllNotifications().size() == 2);
        List<String> files = new ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            files.add(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("update_file"));
        }
        // Expects app 1's notification first, pointing at app/1/12.apk, and app 2's pointing at
        // app/2/2.3.1.apk; a shared intent would give both the same path.
        assertTrue(files.toString(), files.get(0).endsWith("app/1/12.apk") && files.get(1).endsWith("app/2/2.3.1.apk"));
        server.server.stop(0);
    }
}
