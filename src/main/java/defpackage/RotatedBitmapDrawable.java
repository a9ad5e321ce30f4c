/*
 * Wraps a BitmapDrawable and draws it rotated by a multiple of 90 degrees or mirrored according to
 * an orientation code. onBoundsChange builds rotationMatrix for the new bounds and gives the
 * wrapped drawable the bounds mapped through the inverse. draw applies the same matrix to the
 * canvas, and the intrinsic size swaps width and height for quarter turns. rotationMatrix is
 * rebuilt only when bounds change, so bounds must be set before drawing.
 */
package defpackage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class RotatedBitmapDrawable extends WrappedDrawable {
    public final int degrees;
    public final int orientation;

    public RotatedBitmapDrawable(BitmapDrawable bitmapDrawable, int degrees, int orientation) {
        super(bitmapDrawable);
        // Degrees are rounded toward zero to a multiple of 90: 100 becomes 90 and -100 becomes
        // -90.
        this.degrees = degrees - (degrees % 90);
        // Codes outside 0 to 8 become 0. Together with 0 degrees, that means no transform.
        this.orientation = orientation < 0 || orientation > 8 ? 0 : orientation;
    }

    @Override
    public final void getTransform(Matrix matrix) {
        getParentTransform(matrix);
        Matrix matrix2 = rotationMatrix;
        if (!matrix2.isIdentity())
            matrix.preConcat(matrix2);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (degrees > 0 || (orientation != 0 && orientation != 1)) {
            int saveCount = canvas.save();
            canvas.concat(rotationMatrix);
            super.draw(canvas);
            canvas.restoreToCount(saveCount);
            return;
        }
        super.draw(canvas);
    }

    @Override
    public final int getIntrinsicHeight() {
        // Orientations 5 and 7, or a turn of 90 or 270 degrees, swap the reported size. For
        // example, a 400x300 bitmap at 90 degrees reports a width of 300 and a height of 400.
        if (orientation == 5 || orientation == 7 || (degrees % 180) != 0) {
            return super.getIntrinsicWidth();
        }
        return super.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        if (orientation == 5 || orientation == 7 || (degrees % 180) != 0) {
            return super.getIntrinsicHeight();
        }
        return super.getIntrinsicWidth();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Drawable drawable2 = wrapped;
        if (degrees > 0 || (orientation != 0 && orientation != 1)) {
            Matrix matrix = rotationMatrix;
            // Orientations 2 and 4 mirror horizontally or vertically. 5 and 7 rotate 270 degrees
            // around the centre and then mirror. Any other code rotates by degrees around the
            // centre.
            switch (orientation) {
                case 2:
                    matrix.setScale(-1.0f, 1.0f);
                    break;
                case 4:
                    matrix.setScale(1.0f, -1.0f);
                    break;
                case 5:
                    matrix.setRotate(270.0f, rect.centerX(), rect.centerY());
                    matrix.postScale(1.0f, -1.0f);
                    break;
                case 7:
                    matrix.setRotate(270.0f, rect.centerX(), rect.centerY());
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                default:
                    matrix.setRotate((float) degrees, rect.centerX(), rect.centerY());
                    break;
            }
            // Map the bounds back through the inverse transform for the wrapped drawable
            Matrix matrix2 = inverseMatrix;
            // Reset first, because invert leaves its target untouched when the matrix cannot be
            // inverted. The inverse is then identity rather than a stale value.
            matrix2.reset();
            matrix.invert(matrix2);
            RectF rectF = mappedRect;
            rectF.set(rect);
            matrix2.mapRect(rectF);
            // The mapped bounds are truncated to ints before they are passed to the wrapped
            // drawable.
            drawable2.setBounds((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
            return;
        }
        drawable2.setBounds(rect);
    }

    public final Matrix inverseMatrix = new Matrix();
    public final RectF mappedRect = new RectF();
    public final Matrix rotationMatrix = new Matrix();

}
