package defpackage;

import androidx.preference.Preference;

/**
 * Told when a settings entry is clicked; true means the click was handled.
 */
public interface PreferenceChangeListener {
    boolean onPreferenceClick(Preference preference);
}
