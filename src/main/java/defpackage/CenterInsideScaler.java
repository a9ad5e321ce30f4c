/*
 * Computes a transform that fits a child inside a parent rectangle and centers it there; one
 * shared INSTANCE supplies it and reports its name as center_inside.
 */
package defpackage;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class CenterInsideScaler extends ScaleType {
   public static final CenterInsideScaler INSTANCE = new CenterInsideScaler();

   @Override
   public final String toString() {
      return "center_inside";
   }

   // Scales down to fit (never up) and centers the child inside the parent rect.
   @Override
   public final void computeMatrix(Matrix matrix, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY) {
      float scale = Math.min(Math.min(scaleX, scaleY), 1.0F);
      float left = parentRect.left;
      float dx = (parentRect.width() - childWidth * scale) * 0.5F + left;
      float top = parentRect.top;
      float dy = (parentRect.height() - childHeight * scale) * 0.5F + top;
      matrix.setScale(scale, scale);
      // Offsets are rounded by adding 0.5 and truncating to int; for a parent spanning 0 to 100
      // and a 50-wide child at scale 1, dx is 25.
      matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
   }
}
