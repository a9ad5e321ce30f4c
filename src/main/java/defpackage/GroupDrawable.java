/*
 * Draws a group of child drawables in list order. Each child gets this group's own matrix along
 * with the shared gradient stops, alpha and canvas, and parentMatrix is not passed on.
 */
package defpackage;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GroupDrawable extends MatrixTransformer {
   public final Matrix matrix;
   public final List children;

   @Override
   public final void draw(Matrix parentMatrix, GradientStops stops, int alpha, Canvas canvas) {
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         ((MatrixTransformer)iterator.next()).draw(this.matrix, stops, alpha, canvas);
      }

   }

   public GroupDrawable(ArrayList children, Matrix matrix) {
      this.children = children;
      this.matrix = matrix;
   }
}
