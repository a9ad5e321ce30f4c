/*
 * Transition epicenter callback that returns a fixed rectangle, with the mode deciding whether a
 * null or empty rectangle is passed through.
 */
package defpackage;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final Rect rect;
    public final int mode;

    public EpicenterRectCallback(Rect epicenter, int mode) {
        super();
        this.mode = mode;
        this.rect = epicenter;
    }

    @Override
    public final Rect onGetEpicenter(final Transition transition) {
        // Mode 0 returns rect as given, even when it is null or empty; any other mode turns a null
        // or empty rect into null.
        switch (mode) {
            case 0:
                return rect;
            default:
                return rect == null || rect.isEmpty() ? null : rect;
        }
    }
}
