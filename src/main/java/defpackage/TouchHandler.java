/*
 * Dispatches touch events by type. Type 0 triggers an ad controller when it is active, and every
 * other type toggles an exposed dropdown when the finger lifts. Every path returns false, so the
 * event is never consumed and other handlers still receive it.
 */
package defpackage;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHandler implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AdsController adsController = (AdsController) obj;
                if (adsController.isActive()) {
                    adsController.activate();
                    return false;
                } else {
                    return false;
                }
            default:
                ExposedDropdownMenuDelegate delegate = (ExposedDropdownMenuDelegate) obj;
                delegate.getClass();
                // Action 1 is MotionEvent.ACTION_UP; every other action is ignored.
                if (event.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - delegate.lastTouchTime;
                    // A touch more than 300 ms after the last one starts a fresh toggle
                    if (elapsed < 0 || elapsed > 300) {
                        delegate.dropdownToggled = false;
                    }
                    // Within 300 ms, dropdownToggled still holds true from the previous lift when
                    // showHideDropdown runs. lastTouchTime is updated afterwards, so the next lift
                    // measures from this one.
                    delegate.showHideDropdown();
                    delegate.dropdownToggled = true;
                    delegate.lastTouchTime = System.currentTimeMillis();
                    break;
                }
                break;
        }
        return false;
    }
}
