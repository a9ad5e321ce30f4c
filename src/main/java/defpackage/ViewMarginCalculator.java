/*
 * Finds where a child view's occupied space starts and ends on one axis, widening its edges by the
 * decoration insets and margins in its DecoratedLayoutParams. Orientation 0 uses left and right;
 * any other value uses top and bottom.
 */
package defpackage;

import android.view.View;
import android.view.ViewGroup;

public final class ViewMarginCalculator implements AdEventMarker {
    public final int orientation;
    public final LayoutHelper layoutHelper;

    public ViewMarginCalculator(LayoutHelper layoutHelper, int orientation) {
        this.orientation = orientation;
        this.layoutHelper = layoutHelper;
    }

    // Outer edge including decoration insets and margins; 0 is horizontal, otherwise vertical.
    public final int getEnd(View view) {
        switch (this.orientation) {
            case 0: {
                // Layout params must be DecoratedLayoutParams, or the cast throws
                // ClassCastException.
                ViewGroup.MarginLayoutParams params = (DecoratedLayoutParams) view.getLayoutParams();
                // For example, right 200, right inset 4 and margin 8 give 212.
                return view.getRight() + ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.right + params.rightMargin;
            }
            default: {
                ViewGroup.MarginLayoutParams params = (DecoratedLayoutParams) view.getLayoutParams();
                return view.getBottom() + ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.bottom + params.bottomMargin;
            }
        }
    }

    public final int getStart(View view) {
        switch (this.orientation) {
            case 0: {
                ViewGroup.MarginLayoutParams params = (DecoratedLayoutParams) view.getLayoutParams();
                // Subtracts instead: left 50, left inset 4 and margin 8 give 38.
                return view.getLeft() - ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.left - params.leftMargin;
            }
            default: {
                ViewGroup.MarginLayoutParams params = (DecoratedLayoutParams) view.getLayoutParams();
                return view.getTop() - ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.top - params.topMargin;
            }
        }
    }
}
