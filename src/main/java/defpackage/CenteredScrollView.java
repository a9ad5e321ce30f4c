package defpackage;

import android.content.Context;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroller that scrolls a child to its centre; pendingScroll is the scroll posted
 * and not yet run.
 */
public class CenteredScrollView extends HorizontalScrollView {
    public Runnable pendingScroll;

    public CenteredScrollView(Context context) {
        super(context);
    }
}
