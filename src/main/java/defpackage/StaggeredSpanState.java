/*
 * Holds span bookkeeping for one StaggeredGridLayoutManager; reset returns it to an unset state.
 */
package defpackage;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class StaggeredSpanState {
    public boolean fullSpan;
    public int[] gaps;
    public int gapStart;
    public boolean mismatch;
    public final StaggeredGridLayoutManager manager;
    public boolean reversed;
    public int index;

    public StaggeredSpanState(StaggeredGridLayoutManager staggeredSpanState) {
        this.manager = staggeredSpanState;
        reset();
    }

    /**
     * Integer.MIN_VALUE and -1 mark unset values. An existing gaps array is refilled with -1
     * rather than reallocated, and a null one stays null. The constructor calls this, so a new
     * object matches a reset one.
     */
    public final void reset() {
        this.index = -1;
        this.gapStart = Integer.MIN_VALUE;
        this.fullSpan = false;
        this.mismatch = false;
        this.reversed = false;
        int[] iArr = this.gaps;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
    }
}
