/*
 * Margin layout params with an extra gravity and offset. Only the width/height constructor sets
 * them, to -1 and 0; the other constructors leave both at Java's default of 0.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public int offset;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
        this.gravity = -1;
        this.offset = 0;
    }

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams params) {
        super(params);
    }
}
