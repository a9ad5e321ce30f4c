/*
 * Posts a DelayedAction on the sheet's next animation frame to move it toward targetState. While
 * posted is set, later calls only update the target, which the pending action can read through
 * this.
 */
package defpackage;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Keeps a side sheet settling towards targetState, one animation frame at a time.
 */
public final class SheetTask {
    public final SideSheetBehavior behavior;
    public boolean posted;
    public int targetState;

    public SheetTask(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public final void schedule(int targetState) {
        View sheet = this.behavior.signatures == null ? null : this.behavior.signatures.get();
        // With no sheet view held, nothing is scheduled and the target is left unchanged.
        if (sheet == null) {
            return;
        }
        this.targetState = targetState;
        if (!this.posted) {
            sheet.postOnAnimation(new DelayedAction(12, this));
            this.posted = true;
        }
    }
}
