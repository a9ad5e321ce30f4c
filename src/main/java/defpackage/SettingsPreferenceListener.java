/*
 * Handles a preference click by building and showing a dialog on the fragment's host context: kind
 * 0 gives a single-choice list of update intervals, any other kind gives a text field with an OK
 * button. The dialog reference is filled only after create, so the click listeners given dialogRef
 * find it empty until then.
 */
package defpackage;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.preference.Preference;

import java.util.concurrent.atomic.AtomicReference;

import ru.quavorio.flexota.R;

/**
 * Kind 0 opens the update interval chooser, kind 1 the dialog for entering a code.
 */
public final class SettingsPreferenceListener implements PreferenceChangeListener {
    public final ThemeActivity fragment;
    public final int kind;

    public SettingsPreferenceListener(ThemeActivity fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        DialogBuilder builder = new DialogBuilder(fragment.getHostContext());
        AtomicReference<Dialog> dialogRef = new AtomicReference<>();
        if (kind == 0) {
            int[] intervals = ThemeActivity.INTERVALS;
            CharSequence[] titles = new CharSequence[intervals.length];
            // The saved interval falls back to the first entry; if it matches no entry, item 0
            // stays checked.
            long current = Utils.preferences.getLong("update_interval", intervals[0]);
            builder.setTitle(R.string.update_interval);
            builder.params.checkedItem = 0;
            for (int i = 0; i < intervals.length; i++) {
                titles[i] = fragment.intervalTitle(intervals[i]);
                // A match overrides the default checked index, e.g. current equal to intervals[2]
                // checks item 2.
                if (intervals[i] == current) builder.params.checkedItem = i;
            }
            builder.params.items = titles;
            builder.params.isSingleChoice = true;
            builder.params.onClickListener = new ChoiceDialogListener(fragment, intervals, dialogRef, 1);
        } else {
            EditText editText = new EditText(fragment.getHostContext());
            builder.setTitle(R.string.use_promo);
            builder.params.view = editText;
            builder.params.positiveText = fragment.getResources().getText(android.R.string.ok);
            builder.params.onClickListener = new InstallDialogClickListener(fragment, 0, editText);
        }
        dialogRef.set(builder.create());
        dialogRef.get().show();
        // Returning true marks the click as handled.
        return true;
    }
}
