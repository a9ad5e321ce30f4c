/*
 * Handles a click in a single-choice dialog in one of two ways picked by kind. Kind 0 stores the
 * clicked index as the theme and reapplies theme colors; any other kind stores an update interval
 * read from an int array and notifies the activity. Both branches cast target and choices to the
 * types their branch needs, then dismiss the dialog held in dialogRef, so that reference must be
 * filled before any click arrives.
 */
package defpackage;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.preference.Preference;

import java.util.concurrent.atomic.AtomicReference;

import ru.quavorio.flexota.FlexApp;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    // 0 selects the theme branch; any other value selects the update-interval branch.
    public final int kind;
    // A ThemeActivity for the interval branch, a Preference for the theme branch.
    public final Object target;
    // An int[] of intervals for the interval branch, a CharSequence[] of labels for the theme
    // branch.
    public final Object choices;
    public final AtomicReference dialogRef;

    public ChoiceDialogListener(Object target, Object choices, AtomicReference dialogRef, int kind) {
        this.kind = kind;
        this.target = target;
        this.choices = choices;
        this.dialogRef = dialogRef;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            default: {
                final ThemeActivity activity = (ThemeActivity) this.target;
                int[] intervals = (int[]) this.choices;
                // which indexes the array directly, so it must line up with the dialog items; e.g.
                // which 2 with {15, 30, 60} stores 60.
                long interval = (long) intervals[which];
                Utils.preferences.edit().putLong("update_interval", interval).apply();
                activity.onIntervalChanged();
                ((Dialog) this.dialogRef.get()).dismiss();
                break;
            }
            case 0: {
                final Preference pref = (Preference) this.target;
                CharSequence[] values = (CharSequence[]) this.choices;
                Utils.preferences.edit().putInt("theme", which).apply();
                // The enabled flag in the ImmutableSets preferences is true only when the mode is
                // 0.
                boolean z = Utils.getThemeMode() == 0;
                ImmutableSets.preferences.edit().putBoolean("enabled", z).apply();
                // Mode 0 picks dark or primary through ImmutableSets.prefersAlternateTheme, modes
                // 1 and 2 force primary and dark, and other modes leave colors as they are.
                switch (Utils.getThemeMode()) {
                    default:
                        break;
                    case 1:
                        ThemeColors.applyTheme(ThemeConfig.primaryTheme, new float[2], true);
                        break;
                    case 2:
                        ThemeColors.applyTheme(FlexApp.darkTheme, new float[2], true);
                        break;
                    case 0:
                        ThemeColors.applyTheme((ImmutableSets.prefersAlternateTheme() ? FlexApp.darkTheme : ThemeConfig.primaryTheme), new float[2], true);
                }
                // The label is taken by the mode read back from Utils.getThemeMode, not by which,
                // so it must be a valid index into values.
                pref.amazon(values[Utils.getThemeMode()]);
                ((Dialog) this.dialogRef.get()).dismiss();
            }
        }

    }
}
