/*
 * Keeps a chip group's selection state in step with its children. When a Chip is added directly to
 * the group, it is given an id if it lacks one, stored in the selection's id-to-chip map, checked
 * there if it is already checked, and wired to a checked-state callback. On removal, the callback
 * is cleared and the chip leaves both the map and the checked-id set. Every add and remove, chip
 * or not, is then forwarded to the optional delegate listener.
 */
package defpackage;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
   public ViewGroup.OnHierarchyChangeListener delegate;
   public final ChipGroup chipGroup;

   public ChipGroupHierarchyListener(ChipGroup chipGroup) {
      this.chipGroup = chipGroup;
   }

   @Override
   public void onChildViewAdded(View parent, View child) {
      ChipGroup group = this.chipGroup;
      if (parent == group && child instanceof Chip) {
         // A chip needs a real id before it serves as the map key; -1 is View.NO_ID, so such chips
         // get a generated one.
         if (child.getId() == -1) {
            WeakHashMap views = ViewRegistry.views;
            child.setId(ku612u6d6u651.generateId());
         }

         ChipSelection selection = group.amazon;
         Chip chip = (Chip) child;
         selection.chips.put(chip.getId(), chip);
         if (chip.isChecked()) {
            selection.check(chip);
         }

         chip.setInternalOnCheckedChangeListener(new CheckedStateCallback(11, selection));
      }

      ViewGroup.OnHierarchyChangeListener listener = this.delegate;
      if (listener != null) {
         listener.onChildViewAdded(parent, child);
      }

   }

   @Override
   public void onChildViewRemoved(View parent, View child) {
      ChipGroup group = this.chipGroup;
      if (parent == group && child instanceof Chip) {
         ChipSelection selection = group.amazon;
         Chip chip = (Chip) child;
         chip.setInternalOnCheckedChangeListener(null);
         selection.chips.remove(Integer.valueOf(chip.getId()));
         selection.checkedIds.remove(chip.getId());
      }

      ViewGroup.OnHierarchyChangeListener listener = this.delegate;
      if (listener != null) {
         listener.onChildViewRemoved(parent, child);
      }

   }
}
