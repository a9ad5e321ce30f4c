/*
 * MarginLayoutParams subclass whose three constructors copy another params object, take explicit
 * width and height, or read XML attributes.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginParams extends ViewGroup.MarginLayoutParams {
    public MarginParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public MarginParams(int w, int h) {
        super(w, h);
    }

    public MarginParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
