/*
 * Receives a matrix and a bounds rectangle when either is updated.
 */
package defpackage;

import android.graphics.Matrix;
import android.graphics.RectF;

public interface TransformListener {
   void updateMatrix(Matrix matrix);

   void updateBounds(RectF bounds);
}
