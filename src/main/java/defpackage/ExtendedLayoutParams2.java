/*
 * Margin layout parameters that carry one extra integer, zero by default, built through the same
 * four routes as the platform class.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class ExtendedLayoutParams2 extends ViewGroup.MarginLayoutParams
{
    public int extra;

    public ExtendedLayoutParams2(final Context context, final AttributeSet set) {
        super(context, set);
        this.extra = 0;
    }

    public ExtendedLayoutParams2(final ExtendedLayoutParams2 layoutParams) {
        super(layoutParams);
        this.extra = 0;
        // Only the copy from another instance of this type carries its extra value over; the other
        // constructors keep zero.
        this.extra = layoutParams.extra;
    }

    public ExtendedLayoutParams2(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.extra = 0;
    }

    public ExtendedLayoutParams2(final int n, final int n2) {
        super(n, n2);
        this.extra = 0;
    }
}
