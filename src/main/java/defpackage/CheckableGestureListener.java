/*
 * Forwards touch events to the gesture detector only while the touched view is checked; for an
 * unchecked view it returns false and leaves the touch to other handling.
 */
package defpackage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableGestureListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public CheckableGestureListener(GestureDetector gestureDetector) {
        this.detector = gestureDetector;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The listener must sit on a view that implements Checkable, or this cast throws
        // ClassCastException.
        Checkable checkable = (Checkable) view;
        if (checkable.isChecked()) {
            return this.detector.onTouchEvent(motionEvent);
        }
        return false;
    }
}
