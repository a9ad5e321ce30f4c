/*
 * Layout parameters adding six per-child fields to BaseLayoutParams. Each constructor only
 * delegates to the base class, so the added fields keep Java defaults (false or 0) until assigned.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout parameters with extra per-child values.
 */
public final class ExtendedLayoutParams3 extends BaseLayoutParams {

    public boolean collapsed;
    public boolean fullSpan;
    public int alignment;
    public boolean wrapBefore;
    public boolean visibleOnly;
    public int order;

    public ExtendedLayoutParams3(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ExtendedLayoutParams3(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams3(ViewGroup.LayoutParams source) {
        super(source);
    }

}
