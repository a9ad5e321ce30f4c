package defpackage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.preference.PreferenceScreen;

/**
 * Holds the settings screen and the default preferences its entries are stored in. While noCommit
 * is set, default values go into one editor that the caller applies.
 */
public final class PreferenceManagerCompat {
    public final Context context;
    public PreferenceScreen preferenceScreen;
    public SharedPreferences.Editor editor;
    public boolean noCommit;

    public PreferenceManagerCompat(Context context) {
        this.context = context;
    }

    public SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SharedPreferences.Editor getEditor() {
        if (!noCommit) {
            return getSharedPreferences().edit();
        }
        if (editor == null) {
            editor = getSharedPreferences().edit();
        }
        return editor;
    }
}
