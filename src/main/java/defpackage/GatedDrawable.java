/*
 * Wraps a drawable so that drawing, hotspot updates, state changes and visibility changes reach it
 * only while enabled is true; while it is false, draw and the hotspot calls do nothing, and
 * setState and setVisible return false.
 */
package defpackage;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class GatedDrawable extends DrawableWrapper2 {
    public boolean enabled;

    public GatedDrawable(Drawable wrapped) {
        super(wrapped);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (enabled) {
            super.draw(canvas);
        }
    }

    @Override
    public final void setHotspot(float x, float y) {
        if (enabled) {
            super.setHotspot(x, y);
        }
    }

    @Override
    public final void setHotspotBounds(int left, int top, int right, int bottom) {
        if (enabled) {
            super.setHotspotBounds(left, top, right, bottom);
        }
    }

    @Override
    public final boolean setState(int[] stateSet) {
        // Forwards straight to the wrapped drawable
        return enabled && wrapped.setState(stateSet);
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        return enabled && super.setVisible(visible, restart);
    }
}
