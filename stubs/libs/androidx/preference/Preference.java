// Stand-in for androidx.preference.Preference: only the members this app calls, under the names it calls them.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import defpackage.PreferenceChangeListener;
import defpackage.PreferenceManagerCompat;

/**
 * One settings entry: a key, a title and a summary. A checkable entry keeps a boolean under its key
 * and flips it on click; any entry hands the click to its listener.
 */
public class Preference {
    /** The context the entry was inflated with. */
    public final Context purchase;
    /** The click listener. */
    public PreferenceChangeListener ads;
    public String key;
    public CharSequence title;
    public CharSequence summary;
    public boolean enabled = true;
    public boolean checkable;
    public boolean defaultChecked;
    public PreferenceManagerCompat manager;
    /** Told when what the entry shows changes, so its row is bound again. */
    public Runnable changeListener;

    public Preference(Context context) {
        this.purchase = context;
    }

    /** Sets the summary. */
    public void amazon(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    /** Enables or disables the entry. */
    public void remoteconfig(boolean enabled) {
        this.enabled = enabled;
        notifyChanged();
    }

    private void notifyChanged() {
        if (changeListener != null) {
            changeListener.run();
        }
    }

    public boolean isChecked() {
        return manager.getSharedPreferences().getBoolean(key, defaultChecked);
    }

    public void performClick(View view) {
        if (!enabled) {
            return;
        }
        if (checkable) {
            SharedPreferences.Editor editor = manager.getSharedPreferences().edit();
            editor.putBoolean(key, !isChecked()).apply();
        }
        if (ads != null) {
            ads.onPreferenceClick(this);
        }
    }
}
