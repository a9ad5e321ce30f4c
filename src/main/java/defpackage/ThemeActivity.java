package defpackage;

import android.app.Activity;

import androidx.preference.Preference;

import java.util.ArrayList;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.R;

/**
 * The Settings tab: the entries of R.xml.settings with their choosers.
 */
public final class ThemeActivity extends AbstractPreferenceFragment {
    /** Update intervals offered, in milliseconds. */
    public static final int[] INTERVALS = {3600000, 10800000, 21600000, 43200000, 86400000};
    public ArrayList items;
    public Preference updateIntervalPreference;
    public final ArrayList permissionCallbacks = new ArrayList();

    @Override
    public String getTitle() {
        return FlexApp.instance.getString(R.string.settings);
    }

    public final Activity hostActivity() {
        return getActivity();
    }

    public final void onPreferencesBound() {
        onIntervalChanged();
    }

    /** Shows the chosen update interval as the entry's summary. */
    public final void onIntervalChanged() {
        long interval = Utils.preferences.getLong("update_interval", INTERVALS[0]);
        updateIntervalPreference.amazon(intervalTitle(interval));
    }

    public final String intervalTitle(long interval) {
        return getResources().getString(R.string.every_hours, interval / 3600000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The Shizuku permission answer ends the wait, so the next probe asks the service again.
        if (requestCode == 74498) {
            InstallerMode.permissionRequested = false;
            permissionCallbacks.clear();
        }
    }
}
