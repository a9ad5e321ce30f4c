/*
 * Covers two install-button cases on the page of app 1. In the first, a ShizukuService object set
 * as BinderHolder.binder, together with the SHIZUKU preference, makes the downloaded APK go to
 * that service. The service records the files copied and the shell commands run, and the test
 * inspects those records. In the second, the server is stopped after the page has loaded, so the
 * download fails. The test then waits for the error toast and for the DEFAULT install state.
 */
package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import defpackage.AppInfoFragment;
import defpackage.AppModeRegistry;
import defpackage.BinderHolder;
import defpackage.InstallState;
import defpackage.Utils;

import moe.shizuku.api.ShizukuService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.quavorio.flexota.otaserver.OtaServer;

/** In Shizuku mode a downloaded APK goes to the service with pm install; a failed download resets the button. */
@RunWith(RobolectricTestRunner.class)
public class SilentInstallTest {

    @Test
    public void shizukuModeHandsTheApkToTheService() throws Exception {
        OtaServer server = OtaServer.start(0);
        ShizukuService service = new ShizukuService();
        BinderHolder.binder = service;
        Utils.preferences.edit().putString("auto_update", "SHIZUKU").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppInfoFragment page = Screens.openPage(activity, 1);
        page.btnInstall.performClick();
        Screens.waitFor(() -> !service.commands.isEmpty());
        assertEquals(1, service.files.size());
        String copy = service.files.keySet().iterator().next();
        // The APK is first copied under /data/local/tmp with a sota_ prefix. pm install -i then
        // names this app as installer, and -r replaces the installed version.
        assertTrue(copy, copy.startsWith("/data/local/tmp/sota_"));
        assertTrue(service.commands.get(0), service.commands.get(0).startsWith("pm install -i ru.quavorio.flexota -r "));
        server.server.stop(0);
    }

    @Test
    public void failedDownloadShowsTheErrorAndResetsTheButton() throws Exception {
        OtaServer server = OtaServer.start(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppInfoFragment page = Screens.openPage(activity, 1);
        // Stopped after openPage, so the page data is loaded but the APK request cannot connect.
        server.server.stop(0);
        page.btnInstall.performClick();
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.download_error), ShadowToast.getTextOfLatestToast());
        // The toast can arrive before the state resets, so the state gets its own wait.
        Screens.waitFor(() -> AppModeRegistry.stateOf(page.app) == InstallState.DEFAULT);
        assertEquals(InstallState.DEFAULT, AppModeRegistry.stateOf(page.app));
    }
}
