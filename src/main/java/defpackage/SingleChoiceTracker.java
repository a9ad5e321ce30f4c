/*
 * Tracks checked views by id. Before adding a new id, check unchecks the view registered in
 * viewsById for the first checked id, and uncheck can refuse to drop the last checked id.
 * findCheckedChildren filters a group's direct children against the checked set, and
 * syncWithHolder forwards state to a listener's holder.
 */
package defpackage;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class SingleChoiceTracker {
    public CheckedStateListener holder = null;
    public boolean pending = false;
    public final HashMap viewsById = new HashMap();
    public boolean checkable;
    public final HashSet checkedIds = new HashSet();

    public final int getFirstCheckedId() {
        // Returns -1 when not checkable or nothing is checked; otherwise it returns whichever id
        // the set iterator yields first.
        if (this.checkable && !this.checkedIds.isEmpty()) {
            return ((Integer) this.checkedIds.iterator().next()).intValue();
        }
        return -1;
    }

    public final boolean check(CheckableView view) {
        int id = view.getId();
        HashSet hashSet = this.checkedIds;
        // Checking an id that is already checked returns false and leaves the view untouched.
        if (hashSet.contains(id)) {
            return false;
        }
        // With no view registered for that id, or with -1, get returns null and the old id stays
        // in the set.
        CheckableView previous = (CheckableView) this.viewsById.get(getFirstCheckedId());
        if (previous != null) {
            // Passing false means the previous choice is removed even though it is the last
            // checked id.
            uncheck(previous, false);
        }
        boolean result = hashSet.add(id);
        // The view is updated only when its state differs from the target state.
        if (!view.isChecked()) {
            view.setChecked(true);
        }
        return result;
    }

    public final ArrayList findCheckedChildren(ViewGroup viewGroup) {
        HashSet hashSet = new HashSet(this.checkedIds);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            // Only direct children that are CheckableView count, and the ids come back in child
            // order rather than set order.
            if ((childAt instanceof CheckableView) && hashSet.contains(childAt.getId())) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
        }
        return arrayList;
    }

    public final boolean uncheck(CheckableView view, boolean keepOne) {
        boolean result;
        int id = view.getId();
        HashSet hashSet = this.checkedIds;
        if (!hashSet.contains(id)) {
            return false;
        }
        // The else branch runs only when keepOne is true and this id is the sole checked one. For
        // example, with checkedIds {7}, uncheck(view7, true) keeps 7, forces the view back to
        // checked and returns false.
        if (!keepOne || hashSet.size() != 1 || !hashSet.contains(id)) {
            result = this.checkedIds.remove(id);
            if (view.isChecked()) {
                view.setChecked(false);
            }
        } else {
            view.setChecked(true);
            result = false;
        }
        return result;
    }

    public final void syncWithHolder() {
        CheckedStateListener listener = this.holder;
        if (listener != null) {
            new HashSet(this.checkedIds);
            HolderState holderState = (HolderState) listener.group;
            Target target = holderState.target;
            // Nothing happens when there is no listener or its holder has no target.
            if (target != null) {
                holderState.dispatcher.findCheckedChildren(holderState);
                ConfigurableDelegate configurableDelegate = (ConfigurableDelegate) target;
                if (((HolderState) configurableDelegate.app).dispatcher.checkable) {
                    MethodNameBuilder.append(configurableDelegate.source);
                    ((HolderState) configurableDelegate.app).getCheckedChipId();
                    throw null;
                }
            }
        }
    }
}
