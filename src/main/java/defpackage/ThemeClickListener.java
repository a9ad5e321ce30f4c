package defpackage;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Takes the installer mode picked in the auto-update dialog. The mode is saved only when the probe
 * finds it usable; notifications about installs can be switched only when a mode is set.
 */
public final class ThemeClickListener implements DialogInterface.OnClickListener {
    public final ThemeActivity activity;
    public final ArrayList<InstallerMode> modes;
    public final Preference modePreference;
    public final Preference notifyPreference;
    public final AtomicReference<Dialog> dialogRef;

    public ThemeClickListener(ThemeActivity activity, ArrayList<InstallerMode> modes, Preference modePreference,
                              Preference notifyPreference, AtomicReference<Dialog> dialogRef) {
        this.activity = activity;
        this.modes = modes;
        this.modePreference = modePreference;
        this.notifyPreference = notifyPreference;
        this.dialogRef = dialogRef;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        InstallerMode mode = modes.get(which);
        if (mode.probe(activity) == 1) {
            Utils.preferences.edit().putString("auto_update", mode.name()).apply();
            modePreference.amazon(activity.getHostContext().getString(mode.labelRes));
            notifyPreference.remoteconfig(mode != InstallerMode.DISABLED);
        }
        dialogRef.get().dismiss();
    }
}
