/*
 * Checks what the application leaves in place at start, with no activity launched. It expects the
 * beta_apps and subscriptions tables, three notification channels with their importances, and one
 * periodic platform job. It also expects a PackageEventReceiver covering package added, removed
 * and replaced plus the silent-update action, an event bus whose install-state events reach
 * AppModeRegistry, and a dark theme value.
 */
package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.evernote.android.job.v21.PlatformJobService;

import defpackage.AppModeRegistry;
import defpackage.InstallState;
import defpackage.InstallStateEvent;
import defpackage.PackageEventReceiver;
import defpackage.SqlQuery;
import defpackage.Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The program's start prepares the database, channels, update check, receivers and event bus. */
@RunWith(RobolectricTestRunner.class)
public class FlexAppStartTest {

    @Test
    public void startPreparesEverythingTheScreensUse() throws Exception {
        // Robolectric has already created the application and run its start before the test body.
        FlexApp app = (FlexApp) RuntimeEnvironment.getApplication();

        List<String> tables = new ArrayList<>();
        Cursor cursor = Utils.query(FlexApp.database,
                SqlQuery.acquire("SELECT name FROM sqlite_master WHERE type='table' ORDER BY name", 0));
        while (cursor.moveToNext()) tables.add(cursor.getString(0));
        cursor.close();
        // containsAll allows other tables beside these two; the names found become the failure
        // message.
        assertTrue(tables.toString(), tables.containsAll(List.of("beta_apps", "subscriptions")));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, notifications.getNotificationChannel("updates").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_MIN, notifications.getNotificationChannel("install").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_LOW, notifications.getNotificationChannel("downloads").getImportance());

        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        // Expects exactly one pending job, scheduled through the job library's platform service,
        // and that job must repeat.
        assertEquals(1, jobs.size());
        assertEquals(PlatformJobService.class.getName(), jobs.get(0).getService().getClassName());
        assertTrue(jobs.get(0).isPeriodic());

        List<String> actions = new ArrayList<>();
        // Gathers the actions of every registered PackageEventReceiver's filter, so actions spread
        // over several registrations still count.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof PackageEventReceiver) {
                wrapper.intentFilter.actionsIterator().forEachRemaining(actions::add);
            }
        }
        assertTrue(actions.toString(), actions.containsAll(List.of(Intent.ACTION_PACKAGE_ADDED,
                Intent.ACTION_PACKAGE_REMOVED, Intent.ACTION_PACKAGE_REPLACED,
                "ru.quavorio.flexota.action.SILENT_UPDATE_CALLBACK")));

        FlexApp.eventBus.post(new InstallStateEvent("org.example.clock", InstallState.INSTALLING));
        // Delivery is asynchronous, so the loop polls up to 100 times, 20 ms apart, idling the
        // main looper each round, before the assertion runs.
        for (int i = 0; i < 100 && AppModeRegistry.modeByPackage.get("org.example.clock") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(InstallState.INSTALLING, AppModeRegistry.modeByPackage.get("org.example.clock"));
        // Application start must also have set the dark theme field.
        assertNotNull(FlexApp.darkTheme);
    }
}
