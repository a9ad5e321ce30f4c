/*
 * Touch listener whose only constructor sets mode to 1, so every touch on the view is consumed.
 */
package defpackage;

import android.view.MotionEvent;
import android.view.View;

public final class TouchInterceptor implements View.OnTouchListener
{
    public final int mode;

    public TouchInterceptor()
    {
        this.mode = 1;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        switch (mode) {
            // Mode 0 would let touches pass through unhandled.
            case 0: {
                return false;
            }
            default: {
                return true;
            }
        }
    }
}
