/*
 * Frame layout that gives a KeyHandler the first claim on key events. It reacts to a touch-down
 * well outside its bounds by calling the handler's setVisible on panel 0 and consuming the touch.
 */
package defpackage;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class OverlayFrameLayout
extends ContentFrameLayout {
    public final KeyHandler keyHandler;

    public OverlayFrameLayout(KeyHandler keyHandler, ThemedContext context) {
        super(context);
        this.keyHandler = keyHandler;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The handler sees every key event first; only events it does not handle reach the normal
        // view dispatch.
        if (this.keyHandler.handleKeyEvent(keyEvent)) {
            return true;
        }
        if (!super.dispatchKeyEvent(keyEvent)) return false;
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. A 5-pixel margin around the view counts as inside, so x = -3 is
        // inside and x = -6 is outside.
        if (motionEvent.getAction() == 0) {
            int n;
            int n2 = (int)motionEvent.getX();
            if (n2 < -5 || (n = (int)motionEvent.getY()) < -5 || n2 > this.getWidth() + 5 || n > this.getHeight() + 5) {
                KeyHandler keyHandler = this.keyHandler;
                keyHandler.setVisible(keyHandler.getPanel((int)0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int n) {
        this.setBackgroundDrawable(DrawableLoader.load(this.getContext(), n));
    }
}
