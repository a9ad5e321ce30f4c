package defpackage;

import android.content.SharedPreferences;

/**
 * Settings for following the system's night mode: "enabled", and "default_dark_theme", the name
 * of the theme used at night.
 */
public final class SystemTheme {
    public static SharedPreferences prefs;
}
