/*
 * Opens the Updates tab, the second bottom-nav item, with Notes and Weather followed, and waits
 * until Weather is listed. It then checks that the headers and titles come in order: the outdated
 * Notes under Updates available, Weather under Installed. Finally it removes Weather from the
 * shadow package manager and broadcasts ACTION_PACKAGE_REMOVED, and the tab must drop Weather.
 */
package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import defpackage.UpdatesSection;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.quavorio.flexota.otaserver.OtaServer;

/** The Updates tab splits the followed apps into those with an update and those up to date. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesTabTest {

    @Test
    public void followedAppsAreSplitByUpdate() throws Exception {
        OtaServer server = OtaServer.start(0);
        Screens.followTwoInstalledApps();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.controller.bottomNav.menuView.getChildAt(1).performClick();
        Screens.waitFor(() -> activity.router.getCurrentFragment() instanceof UpdatesSection);
        UpdatesSection updates = (UpdatesSection) activity.router.getCurrentFragment();
        View list = updates.rootView;
        List<String> shown = new ArrayList<>();
        // The list fills in asynchronously, so the texts are gathered afresh on every poll.
        Screens.waitFor(() -> {
            shown.clear();
            Screens.texts(list, shown);
            return shown.contains("Flex Weather");
        });
        List<String> order = List.of("Updates available", "Flex Notes", "Installed", "Flex Weather");
        List<String> found = new ArrayList<>(shown);
        // retainAll keeps the shown order and drops every other text, so only the relative order
        // of the four entries is compared. A title shown twice would fail the comparison.
        found.retainAll(order);
        assertEquals(shown.toString(), order, found);

        // Removing a package refreshes the tab through the package receiver and the bus.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("ru.quavorio.weather");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED,
                Uri.parse("package:ru.quavorio.weather")));
        Screens.waitFor(() -> {
            shown.clear();
            Screens.texts(list, shown);
            return !shown.contains("Flex Weather");
        });
        // Asserted separately because waitFor does not fail by itself.
        assertEquals(shown.toString(), false, shown.contains("Flex Weather"));
        server.server.stop(0);
    }
}
