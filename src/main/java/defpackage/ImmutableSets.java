package defpackage;

import android.content.SharedPreferences;
import android.content.res.Configuration;

public final class ImmutableSets {
    public static SharedPreferences preferences; // SystemTheme.prefs, handed on by ThemeEngine.reload

    // Whether the system is in night mode.
    public static boolean prefersAlternateTheme() {
        return (AppContext.application.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
