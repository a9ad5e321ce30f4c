/*
 * Margin layout params built from a size, from XML attributes, or from other params.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params with margins.
 */
public class BaseLayoutParams extends ViewGroup.MarginLayoutParams {
    public BaseLayoutParams(int width, int height) {
        super(width, height);
    }

    public BaseLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    /**
     * Takes only width and height from source; the margins start at 0.
     */
    public BaseLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
