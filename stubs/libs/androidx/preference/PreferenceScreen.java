// Stand-in for androidx.preference.PreferenceScreen: only the members this app calls, under the names it calls them.
package androidx.preference;

import android.content.Context;

import defpackage.PreferenceManagerCompat;

/**
 * The root of a settings hierarchy.
 */
public final class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context) {
        super(context);
    }

    /** Attaches the screen and every entry in it to the manager. */
    public void isVip(PreferenceManagerCompat manager) {
        attach(this, manager);
    }

    private static void attach(PreferenceGroup group, PreferenceManagerCompat manager) {
        group.manager = manager;
        for (Preference child : group.children) {
            child.manager = manager;
            if (child instanceof PreferenceGroup) {
                attach((PreferenceGroup) child, manager);
            }
        }
    }
}
