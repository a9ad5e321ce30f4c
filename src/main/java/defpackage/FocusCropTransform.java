/*
 * Scales an image by the larger of two scale factors. Along the axis that overflows, it shifts the
 * image so the focus point sits as near the centre of the bounds as the clamping allows, and pins
 * the other axis to the bounds edge.
 */
package defpackage;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class FocusCropTransform extends ScaleType {
    public static final FocusCropTransform INSTANCE = new FocusCropTransform();

    @Override
    public final void applyTransform(Matrix matrix, Rect bounds, int imageWidth, int imageHeight, float focusX, float focusY, float xScale, float yScale) {
        float dx;
        float dy;
        float scale;
        // The locals swap names: scaleY holds xScale and scaleX holds yScale, so the first branch
        // runs when yScale is larger and uses it.
        float scaleY = xScale;
        float scaleX = yScale;
        if (scaleX > scaleY) {
            scaleY = 0.5f * ((float) bounds.width());
            float scaledLength = ((float) imageWidth) * scaleX;
            // With width 100, imageWidth 50, scale 4 and focusX 0.5: 50 - 100 = -50, which lies
            // within [100 - 200, 0], so dx = -50 plus bounds.left.
            dx = Math.max(Math.min(scaleY - (focusX * scaledLength), 0.0f), ((float) bounds.width()) - scaledLength) + ((float) bounds.left);
            dy = (float) bounds.top;
            scale = scaleX;
        } else {
            dx = (float) bounds.left;
            // scale briefly holds half the height before being set to the chosen scale factor.
            scale = 0.5f * ((float) bounds.height());
            float scaledLength = ((float) imageHeight) * scaleY;
            dy = Math.max(Math.min(scale - (focusY * scaledLength), 0.0f), ((float) bounds.height()) - scaledLength) + ((float) bounds.top);
            scale = scaleY;
        }
        matrix.setScale(scale, scale);
        // Offsets are rounded by adding 0.5 and casting to int, which truncates toward zero.
        matrix.postTranslate((float) ((int) (dx + 0.5f)), (float) ((int) (dy + 0.5f)));
    }

    @Override
    public final String toString() {
        return "focus_crop";
    }
}
