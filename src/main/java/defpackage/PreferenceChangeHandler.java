/*
 * Click handler for two settings, chosen by the type that each constructor fixes. Type 0 shows a
 * single-choice theme dialog, and any other type shows a single-choice dialog of the available
 * installer modes for auto-update. Each branch creates an AtomicReference and hands it to its
 * listener before the dialog is built, then fills it and shows the dialog. The theme branch
 * returns true and the installer branch returns false.
 */
package defpackage;

import android.app.Dialog;

import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import ru.quavorio.flexota.R;

public final class PreferenceChangeHandler implements PreferenceChangeListener {
    public final ThemeActivity activity;
    public final Preference preference;
    /**
     * Holds a CharSequence array of theme labels when type is 0, or the auto-update title
     * Preference when type is 1; onPreferenceClick casts it to match.
     */
    public final Object extra;
    // 0: theme chooser, 1: auto-update mode chooser
    public final int type;

    public PreferenceChangeHandler(ThemeActivity activity, CharSequence[] themes, Preference preference) {
        this.type = 0;
        this.activity = activity;
        this.extra = themes;
        this.preference = preference;
    }

    public PreferenceChangeHandler(ThemeActivity activity, Preference preference,
                                   Preference autoUpdateModeTitle) {
        this.type = 1;
        this.activity = activity;
        this.preference = preference;
        this.extra = autoUpdateModeTitle;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Any value other than 0 takes the installer-mode branch.
        switch (type) {
            case 0: {
                CharSequence[] themes = (CharSequence[]) extra;
                // Starts empty because the listener is built before the dialog exists; it is
                // filled right after create, so the listener can then reach the dialog.
                AtomicReference<Dialog> dialogAtomicReference = new AtomicReference<>();
                DialogBuilder builder = new DialogBuilder(activity.context);
                builder.setTitle(R.string.theme);
                // The current theme mode is used directly as the index of the pre-checked entry in
                // themes.
                int checkedItem = Utils.getThemeMode();
                ChoiceDialogListener listener = new ChoiceDialogListener(this.preference, themes, dialogAtomicReference, 0);
                DialogParams params = (DialogParams) builder.params;
                params.items = themes;
                params.onClickListener = listener;
                params.checkedItem = checkedItem;
                params.isSingleChoice = true;
                dialogAtomicReference.set(builder.create());
                ((Dialog) dialogAtomicReference.get()).show();
                return true;
            }
            default: {
                Preference preference1 = this.preference;
                Preference preference2 = (Preference) this.extra;
                InstallerMode gplayMode = Utils.getInstallMode();
                ArrayList<InstallerMode> backends = InstallerMode.available();
                CharSequence[] titles = new CharSequence[backends.size()];
                // Falls back to the first entry when the current mode is not in the available
                // list; for example, modes [A, B, C] with current B checks index 1.
                int checkedItem = 0;
                for (int i = 0; i < backends.size(); i++) {
                    InstallerMode currentBackend = backends.get(i);
                    // Each title comes from its mode's string resource, so titles stay aligned
                    // index for index with backends.
                    titles[i] = activity.getHostContext().getString(currentBackend.labelRes);
                    if (currentBackend == gplayMode)
                        checkedItem = i;
                }
                AtomicReference<Dialog> dialogAtomicReference = new AtomicReference<>();
                DialogBuilder builder = new DialogBuilder(activity.context);
                builder.setTitle(R.string.auto_update);
                // The listener receives the same backends list that the titles were built from,
                // plus both preferences and the dialog reference.
                ThemeClickListener listener = new ThemeClickListener(activity, backends, preference1, preference2, dialogAtomicReference);
                DialogParams params = (DialogParams) builder.params;
                params.items = titles;
                params.onClickListener = listener;
                params.checkedItem = checkedItem;
                params.isSingleChoice = true;
                dialogAtomicReference.set(builder.create());
                ((Dialog) dialogAtomicReference.get()).show();
                return false;
            }
        }
    }
}
