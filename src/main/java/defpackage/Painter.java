/*
 * Contract for objects that draw onto a Canvas and report whether they need redrawing.
 */
package defpackage;

import android.graphics.Canvas;

public interface Painter {
    void draw(Canvas canvas);
    boolean needsRedraw();
}
