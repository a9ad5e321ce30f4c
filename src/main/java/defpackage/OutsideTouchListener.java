/*
 * Hands touches that land outside the dialog's content area to the dialog as an outside event. The
 * content bounds are rebuilt on every touch from the rect's left and top plus the content view's
 * current position and size.
 */
package defpackage;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    /**
     * Window touch slop scaled for the dialog's display, read once at construction.
     */
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final View contentView = v.findViewById(android.R.id.content);
        int l = left + contentView.getLeft();
        int r = l + contentView.getWidth();
        int t = top + contentView.getTop();
        int b = t + contentView.getHeight();

        final RectF rect = new RectF(l, t, r, b);
        // Touches inside the content area return false so the view handles them as usual.
        if (!rect.contains(event.getX(), event.getY())) {
            // Edits go to a copy, leaving the caller's event untouched.
            final MotionEvent copy = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                copy.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // On these versions the ACTION_OUTSIDE set above is replaced by ACTION_DOWN.
            if (Build.VERSION.SDK_INT < 28) {
                // Below API 28, send a down event placed just outside the touch slop
                copy.setAction(MotionEvent.ACTION_DOWN);

                // With a slop of 16 the down event is placed at (-17, -17), one pixel past the
                // slop on both axes.
                int slop = touchSlop;
                int minX = -slop - 1;
                int minY = minX;
                copy.setLocation(minX, minY);
            }
            v.performClick();
            return dialog.onTouchEvent(copy);
        } else {
            return false;
        }
    }
}
