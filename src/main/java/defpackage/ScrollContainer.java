package defpackage;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

/**
 * A card frame: its padding is the insets its background needs (bounds) plus its content padding.
 */
public class ScrollContainer extends FrameLayout {
    public final Rect bounds = new Rect();
    public final Rect padding = new Rect();

    public ScrollContainer(Context context) {
        super(context);
    }

    // Content is always kept clear of the rounded corners.
    public boolean getPreventCornerOverlap() {
        return true;
    }

    public static void applyPadding(ScrollContainer container, int left, int top, int right, int bottom) {
        container.setPadding(left, top, right, bottom);
    }
}
