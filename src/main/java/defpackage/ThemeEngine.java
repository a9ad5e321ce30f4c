package defpackage;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The theme engine: the current palette, the theme files in themesDir, the dark palettes the
 * system's night mode switches to, and the open activities it re-themes.
 */
public class ThemeEngine {
    public static ThemeConfig currentTheme = ThemeConfig.DEFAULT;
    public static File themesDir;
    public static SharedPreferences prefs;
    public static List<ThemeConfig> darkThemes = Collections.emptyList();
    public static final ArrayList<Activity> activities = new ArrayList<>();
    public static Application watched; // the application whose activities are tracked

    static {
        // Appliers for the view attributes that layouts bind with "?attr".
        SparseListRegistry.registerTyped(android.R.attr.textColor, TextView.class, (v, color) -> ((TextView) v).setTextColor(color));
        SparseListRegistry.register(android.R.attr.background, (v, color) -> v.setBackgroundColor(color));
    }

    /**
     * Starts tracking the application's activities, loads the theme files and picks the theme: with
     * SystemTheme enabled the one for the system's night mode, else the one last applied, else the
     * light palette.
     */
    public static void reload() {
        if (watched != AppContext.application) {
            activities.clear();
            (watched = AppContext.application).registerActivityLifecycleCallbacks(new ActivityCallbacksAdapter() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                    activities.add(activity);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    activities.remove(activity);
                }
            });
        }
        ImmutableSets.preferences = SystemTheme.prefs;
        HashMap<String, ThemeConfig> themes = ThemeColors.themes;
        themes.clear();
        themes.put(ThemeConfig.LIGHT.name, ThemeConfig.LIGHT);
        for (ThemeConfig theme : darkThemes) themes.put(theme.name, theme);
        File[] files = themesDir.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    ThemeConfig theme = new ThemeConfig(new FileInputStream(file));
                    themes.put(theme.name, theme);
                } catch (Exception e) {
                    // Unreadable files and themes for another package or engine are left out.
                    Log.w("ThemeEngine", file.getName() + ": " + e);
                }
            }
        }
        String name = prefs.getString("theme", null);
        SharedPreferences system = SystemTheme.prefs;
        if (system != null && system.getBoolean("enabled", false)) {
            name = ImmutableSets.prefersAlternateTheme() ? system.getString("default_dark_theme", null) : ThemeConfig.LIGHT.name;
        }
        ThemeConfig theme = themes.get(name);
        currentTheme = ThemeColors.current = theme != null ? theme : ThemeConfig.LIGHT;
    }

    // The current palette's colour for a theme attribute, else the app theme's.
    public static int getColor(int attr) {
        int i = currentTheme.colors.indexOfKey(attr);
        if (i >= 0) return currentTheme.colors.valueAt(i);
        TypedValue value = new TypedValue();
        LayoutThemer.context.getTheme().resolveAttribute(attr, value, true);
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) return value.data;
        return LayoutThemer.context.getColor(value.resourceId);
    }
}
