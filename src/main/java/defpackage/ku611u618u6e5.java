/*
 * A GestureDetector whose signatures method forwards a touch event to onTouchEvent and returns
 * whether the detector consumed it.
 */
package defpackage;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture detector; signatures feeds it a touch event.
 */
public final class ku611u618u6e5 extends GestureDetector {
    public ku611u618u6e5(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }

    public boolean signatures(MotionEvent event) {
        return onTouchEvent(event);
    }
}
