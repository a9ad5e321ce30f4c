/*
 * Touch listener that marks every event as handled, so no event reaches the view's own touch
 * handling.
 */
package defpackage;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    // Consumes every touch event.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
