/*
 * Base for drawers that paint gradient stops onto a canvas through a given matrix.
 */
package defpackage;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixTransformer
{
    public static final Matrix identity = new Matrix();
    public final Matrix localMatrix = new Matrix();

    public abstract void draw(Matrix matrix, GradientStops stops, int i, Canvas canvas);
}
