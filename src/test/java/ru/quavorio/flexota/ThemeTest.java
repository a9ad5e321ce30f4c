/*
 * Contains two theme checks. The first fills the Apps tab from the local OtaServer, then moves to
 * Settings so that tab is detached. It then calls ChoiceDialogListener directly to switch to Dark
 * and back to Light. ThemeColors.current, the window background and a detached row's title colour
 * must all follow ThemeEngine. The second writes gzipped, protobuf-encoded theme files into the
 * app's themes dir and checks that reload keeps only the one aimed at this app.
 */
package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import defpackage.AppsFragment;
import defpackage.ChoiceDialogListener;
import defpackage.ThemeColors;
import defpackage.ThemeEngine;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.quavorio.flexota.otaserver.OtaServer;

/** Switching the theme re-colours the open screen; theme files in the themes dir are read. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    private static int background(MainActivity activity) {
        // A background that is not a ColorDrawable fails here with ClassCastException.
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }

    @Test
    public void switchingThemeRecoloursTheOpenScreen() throws Exception {
        OtaServer server = OtaServer.start(0);
        // Sent before the activity is built, so the Apps tab's receiver gets it as a sticky
        // broadcast when it registers.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) ((AppsFragment) activity.router.getCurrentFragment()).rootView.findViewById(R.id.updates_recycler);
        Screens.waitFor(() -> rows.getChildCount() > 0);
        // Opening Settings takes the Apps tab out of the window.
        activity.controller.bottomNav.menuView.getChildAt(2).performClick();
        // containers.get(0) holds the Apps tab; a null parent means it is out of the window.
        Screens.waitFor(() -> ((View) activity.controller.containers.get(0)).getParent() == null);
        Preference themePreference = new Preference(activity);
        CharSequence[] names = {"System", "Light", "Dark"};
        android.app.Dialog dialog = new android.app.Dialog(activity);
        // A throwaway Preference and Dialog are enough for the listener; item 2 of names is Dark
        // and item 1 is Light.
        ChoiceDialogListener choice = new ChoiceDialogListener(themePreference, names, new AtomicReference<>(dialog), 0);
        choice.onClick(dialog, 2);
        Screens.waitFor(() -> ThemeColors.current.dark);
        assertTrue(ThemeColors.current.dark);
        int dark = background(activity);
        TextView title = (TextView) rows.getChildAt(0).findViewById(R.id.app_preview_title);
        // The row is detached at this point, so recolouring has to reach views outside the window
        // as well.
        assertEquals(ThemeEngine.getColor(android.R.attr.textColorPrimary), title.getCurrentTextColor());
        choice.onClick(dialog, 1);
        Screens.waitFor(() -> !ThemeColors.current.dark);
        assertFalse(ThemeColors.current.dark);
        assertTrue(dark != background(activity));
        // In Light, the window background equals the theme's windowBackground attribute.
        assertEquals(ThemeEngine.getColor(android.R.attr.windowBackground), background(activity));
        server.server.stop(0);
    }

    /**
     * Writes one length-delimited protobuf field: a key byte of the field number shifted left by 3
     * with wire type 2, then a one-byte length. Both are single bytes, so this only works for
     * field numbers up to 15 and values up to 127 bytes. For example, field(8, "ocean") gives
     * 0x42, 5 and the five UTF-8 bytes.
     */
    private static byte[] field(int number, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(number << 3 | 2);
        out.write(bytes.length);
        out.writeBytes(bytes);
        return out.toByteArray();
    }

    /**
     * Field 1 holds the target package. Field 2 holds a nested colour entry whose name is field 1
     * and hex value is field 2, and field 8 holds the theme name. The result is gzipped into the
     * themes dir.
     */
    private static void writeTheme(String file, String targetPackage, String name) throws Exception {
        ByteArrayOutputStream color = new ByteArrayOutputStream();
        color.writeBytes(field(1, "cardBgColor"));
        color.writeBytes(field(2, "FF123456"));
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        message.writeBytes(field(1, targetPackage));
        message.write(2 << 3 | 2);
        // The nested message is written by hand because its content is bytes, with color.size() as
        // its one-byte length.
        message.write(color.size());
        color.writeTo(message);
        message.writeBytes(field(8, name));
        File dir = RuntimeEnvironment.getApplication().getDir("themes", 0);
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(new File(dir, file)))) {
            message.writeTo(out);
        }
    }

    @Test
    public void themeFilesForThisAppAreLoadedAndOthersRefused() throws Exception {
        writeTheme("ocean.theme", "ru.quavorio.flexota", "ocean");
        writeTheme("other.theme", "org.example.other", "other");
        FlexApp app = (FlexApp) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("liquid_system_theme", 0).edit().putBoolean("enabled", false).commit();
        ThemeEngine.prefs.edit().putString("theme", "ocean").commit();
        ThemeEngine.reload();
        assertEquals("ocean", ThemeColors.current.name);
        // The FF123456 written into the file reads back as the ARGB int 0xFF123456.
        assertEquals(0xFF123456, ThemeEngine.getColor(R.attr.cardBgColor));
        // other.theme names a different target package, so it never enters the theme map.
        assertFalse(ThemeColors.themes.containsKey("other"));
    }
}
