// Stand-in for androidx.preference.PreferenceGroup: only the members this app calls, under the names it calls them.
package androidx.preference;

import android.content.Context;

import java.util.ArrayList;

/**
 * An entry holding other entries in order.
 */
public class PreferenceGroup extends Preference {
    public final ArrayList<Preference> children = new ArrayList<>();
    public int initialExpandedChildrenCount = Integer.MAX_VALUE;

    public PreferenceGroup(Context context) {
        super(context);
    }

    /** Finds the entry with this key in the group or its sub-groups; null when there is none. */
    public Preference firebase(String key) {
        for (Preference child : children) {
            if (key.equals(child.key)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).firebase(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Detaches the group from its manager. */
    public void vip() {
        for (Preference child : children) {
            child.manager = null;
        }
        manager = null;
    }

    public void setInitialExpandedChildrenCount(int count) {
        initialExpandedChildrenCount = count;
    }
}
