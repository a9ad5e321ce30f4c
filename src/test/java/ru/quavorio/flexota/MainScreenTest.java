/*
 * Starts the main activity against a local OtaServer and checks that its bottom navigation has
 * three items, which switch the router between AppsFragment, UpdatesSection and ThemeActivity. It
 * then checks that a new intent with show_update opens that app's page.
 */
package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import defpackage.AppInfoFragment;
import defpackage.AppsFragment;
import defpackage.ThemeActivity;
import defpackage.UpdatesSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.quavorio.flexota.otaserver.OtaServer;

/** The main screen with its three tabs, and show_update opening an app page. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabsSwitchAndShowUpdateOpensThePage() throws Exception {
        OtaServer server = OtaServer.start(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, activity.controller.bottomNav.menuView.getChildCount());
        // The Apps tab is the one shown first.
        assertTrue(activity.router.getCurrentFragment() instanceof AppsFragment);
        // Item clicks switch fragments asynchronously, hence the wait before each check.
        activity.controller.bottomNav.menuView.getChildAt(1).performClick();
        Screens.waitFor(() -> activity.router.getCurrentFragment() instanceof UpdatesSection);
        assertTrue(activity.router.getCurrentFragment() instanceof UpdatesSection);
        activity.controller.bottomNav.menuView.getChildAt(2).performClick();
        Screens.waitFor(() -> activity.router.getCurrentFragment() instanceof ThemeActivity);
        assertTrue(activity.router.getCurrentFragment() instanceof ThemeActivity);

        // onNewIntent is called directly, as for an activity that is already running; the
        // show_update extra names the id of the app to open.
        activity.onNewIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("show_update", 2));
        Screens.waitFor(() -> activity.router.getCurrentFragment() instanceof AppInfoFragment);
        assertEquals(2, ((AppInfoFragment) activity.router.getCurrentFragment()).appId);
        server.server.stop(0);
    }
}
