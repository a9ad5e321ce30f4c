/*
 * Drives the Settings tab of a real MainActivity. It clicks the third bottom-nav item, reads the
 * row titles and picks items in three single-choice dialogs. Each pick is checked against what it
 * stored in Utils.preferences and ThemeColors. Last, it types a beta code into the code dialog and
 * expects the page for app 4 to open, which needs the local OtaServer running.
 */
package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import defpackage.AppInfoFragment;
import defpackage.InstallerMode;
import defpackage.ThemeActivity;
import defpackage.ThemeColors;
import defpackage.Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.quavorio.flexota.otaserver.OtaServer;

/** The Settings tab lists its entries and each chooser saves what the rest of the app reads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Clicking the row opens its dialog. The item is then clicked in the ListView of the newest
     * dialog, with the index as both position and id and a null view.
     */
    private static void choose(RecyclerView list, int row, int item) {
        list.getChildAt(row).performClick();
        ListView items = Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        items.performItemClick(null, item, item);
    }

    @Test
    public void entriesShowAndChoicesAreSaved() throws Exception {
        OtaServer server = OtaServer.start(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 of the menu view is the third tab.
        activity.controller.bottomNav.menuView.getChildAt(2).performClick();
        Screens.waitFor(() -> activity.router.getCurrentFragment() instanceof ThemeActivity);
        RecyclerView list = ((ThemeActivity) activity.router.getCurrentFragment()).recyclerView;
        List<String> titles = new ArrayList<>();
        // getChildCount counts only the rows laid out, so all six must fit on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(android.R.id.title)).getText().toString());
        }
        assertEquals(List.of("Update check interval", "Theme", "Automatic installation", "Notify about installations",
                "Enter a code", "Version"), titles);

        choose(list, 0, 2);
        // Item 2 of the interval dialog stores 21600000 ms, that is 6 hours.
        assertEquals(21600000L, Utils.preferences.getLong("update_interval", 0));
        choose(list, 1, 2);
        assertEquals(2, Utils.getThemeMode());
        // Item 2 of the theme dialog is Dark, mode 2; the row summary updates at once.
        assertEquals("Dark", ((TextView) list.getChildAt(1).findViewById(android.R.id.summary)).getText().toString());
        assertTrue(ThemeColors.current.dark);
        choose(list, 2, 1);
        // Item 1 of the installer dialog is stored as InstallerMode.A12.
        assertEquals(InstallerMode.A12, Utils.getInstallMode());

        // Row 4 is Enter a code.
        list.getChildAt(4).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.find(dialog.getWindow().getDecorView(), EditText.class).setText("NOTES-BETA-2026");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> activity.router.getCurrentFragment() instanceof AppInfoFragment);
        assertEquals(4, ((AppInfoFragment) activity.router.getCurrentFragment()).appId);
        server.server.stop(0);
    }
}
