/*
 * Runs the Apps tab end to end against a local OtaServer. It covers the first page of four apps, a
 * second page fetched by requestAds, opening a row's page, and the ERROR state once the server
 * stops. The titles helper reads each visible row's title text in child order.
 */
package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import defpackage.AppInfoFragment;
import defpackage.AppsFragment;
import defpackage.LoadState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.quavorio.flexota.otaserver.OtaServer;

/** The Apps tab lists the server's apps page by page, a row opens its page, a dead server shows the error state. */
@RunWith(RobolectricTestRunner.class)
public class AppsTabTest {

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.app_preview_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void catalogueListsPagesAndOpensARow() throws Exception {
        OtaServer server = OtaServer.start(0);
        // A sticky connectivity broadcast is sent before the activity starts, so receivers
        // registered later still get it.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppsFragment apps = (AppsFragment) activity.router.getCurrentFragment();
        RecyclerView list = (RecyclerView) apps.rootView.findViewById(R.id.updates_recycler);
        // The list loads asynchronously, so the test waits for four rows before reading them.
        Screens.waitFor(() -> list.getChildCount() == 4);
        assertEquals(List.of("Flex Notes", "Flex Weather", "Flex Clock", "Flex Weather Beta"), titles(list));
        View row = list.getChildAt(0);
        assertEquals("Quavorio", ((TextView) row.findViewById(R.id.app_preview_developer)).getText().toString());

        // requestAds fetches the next page, and the list grows from four rows to five.
        apps.requestAds();
        Screens.waitFor(() -> list.getChildCount() == 5);
        assertEquals("Flex Reader", titles(list).get(4));

        list.getChildAt(0).performClick();
        Screens.waitFor(() -> activity.router.getCurrentFragment() instanceof AppInfoFragment);
        assertEquals(1, ((AppInfoFragment) activity.router.getCurrentFragment()).appId);

        // With the server stopped, the next request must fail and the view model must report
        // ERROR.
        server.server.stop(0);
        apps.adSlot = 0;
        apps.requestAds();
        Screens.waitFor(() -> apps.viewModel.loadState.value == LoadState.ERROR);
        assertEquals(LoadState.ERROR, apps.viewModel.loadState.value);
    }
}
