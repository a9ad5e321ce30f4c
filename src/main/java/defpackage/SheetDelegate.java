package defpackage;

import android.view.View;
import android.widget.OverScroller;

/**
 * Moves a sheet view to where its scroller settles.
 */
public final class SheetDelegate {
    public final View view;
    public final OverScroller scroller;

    public SheetDelegate(View view) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
    }

    // Moves the view one step on; false once it has settled.
    public final boolean continueSettling() {
        boolean moving = this.scroller.computeScrollOffset();
        this.view.offsetLeftAndRight(this.scroller.getCurrX() - this.view.getLeft());
        return moving;
    }
}
