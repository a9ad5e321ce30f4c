/*
 * Drawable wrapper that keeps rounding state: corner radii, border colour and width, padding,
 * circle mode and inside-border scaling. Drawing, alpha, colour filters, intrinsic size, opacity
 * and bounds are forwarded to the wrapped drawable. The setters only record state, set
 * isPathsDirty and invalidate. updateTransforms recomputes the matrices and dirty flags by
 * comparing them with prev snapshots. updatePath then rebuilds the border and content paths from
 * rootBounds. Call updateTransforms before updatePath, because updatePath reads rootBounds and
 * relies on the dirty flag set by a bounds change.
 */
package defpackage;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

public abstract class RoundedDrawable extends Drawable implements Rounded, TransformAwareDrawable {
  public final Drawable drawable;
  public TransformCallback transformCallback;

  /**
   * Eight values, one x/y pair per corner, in the order Path.addRoundRect expects: top-left,
   * top-right, bottom-right, bottom-left.
   */
  public final float[] cornerRadii = new float[8];
  /**
   * Filled by updatePath from cornerRadii, adjusted for padding and for a border stroke centred on
   * its path.
   */
  public final float[] borderRadii = new float[8];
  public final RectF rootBounds = new RectF();
  /**
   * Snapshots from the last updateTransforms, used to detect changes and set the dirty flags only
   * when something moved.
   */
  public final RectF prevRootBounds = new RectF();
  public final RectF drawableBounds = new RectF();
  public final RectF currentDrawableBounds = new RectF();
  public final Matrix inverseParentTransform = new Matrix();
  public final Matrix transform = new Matrix();
  public final Matrix parentTransform = new Matrix();
  public final Matrix prevParentTransform = new Matrix();
  public final Matrix drawableTransform = new Matrix();
  public final Matrix prevDrawableTransform = new Matrix();

  public float borderWidth = 0.0f;
  public int borderColor = 0;
  public final Path path = new Path();
  public final Path borderPath = new Path();
  /**
   * Starts true so the first updatePath call always builds both paths.
   */
  public boolean isPathsDirty = true;
  /**
   * Set by updateTransforms whenever the parent, drawable or inside-border matrix differs from its
   * snapshot.
   */
  public boolean isShaderTransformDirty = true;
  public boolean isCircle = false;
  /**
   * True when any corner radius is greater than zero.
   */
  public boolean radiiNonZero = false;
  public float padding = 0.0f;
  public boolean filterEnabled = false;
  public boolean scaleInsideBorders = false;
  public float[] insideBorderRadii;
  public RectF insideBorderBounds;
  public Matrix insideBorderTransform;
  public Matrix prevInsideBorderTransform;

  public RoundedDrawable(Drawable drawable) {
    this.drawable = drawable;
  }

  /**
   * With a transform callback, the parent matrix and root bounds come from it; otherwise the
   * parent is the identity and the root is this drawable's bounds. The drawable transform maps the
   * intrinsic size onto the wrapped drawable's bounds. For example, 100x50 into 0,0,200,100 scales
   * by 2.
   */
  public final void updateTransforms() {
    TransformCallback cb = this.transformCallback;
    Matrix boundsTransform = this.parentTransform;
    RectF viewBounds = this.rootBounds;
    if (cb != null) {
      cb.updateMatrix(boundsTransform);
      this.transformCallback.getRootBounds(viewBounds);
    } else {
      boundsTransform.reset();
      viewBounds.set(getBounds());
    }
    RectF drawableBounds = this.drawableBounds;
    Drawable drawable = this.drawable;
    drawableBounds.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    RectF viewBounds2 = this.currentDrawableBounds;
    viewBounds2.set(drawable.getBounds());
    Matrix drawableTransform = this.drawableTransform;
    drawableTransform.setRectToRect(drawableBounds, viewBounds2, Matrix.ScaleToFit.FILL);
    if (this.scaleInsideBorders) {
      RectF rectF = this.insideBorderBounds;
      if (rectF == null) {
        this.insideBorderBounds = new RectF(viewBounds);
      } else {
        rectF.set(viewBounds);
      }
      RectF rectF2 = this.insideBorderBounds;
      float width = this.borderWidth;
      // Shrinks each side by the border width. Root 0,0,100,100 with width 4 becomes 4,4,96,96, so
      // the matrix below scales by 0.92 and shifts by 4.
      rectF2.inset(width, width);
      if (this.insideBorderTransform == null) {
        this.insideBorderTransform = new Matrix();
      }
      this.insideBorderTransform.setRectToRect(viewBounds, this.insideBorderBounds, Matrix.ScaleToFit.FILL);
    } else {
      Matrix matrix = this.insideBorderTransform;
      if (matrix != null) {
        matrix.reset();
      }
    }
    // The inside-border matrix counts only once it has been allocated; while it is null, only the
    // other two matrices are compared.
    if (!boundsTransform.equals(this.prevParentTransform) || !drawableTransform.equals(this.prevDrawableTransform) || (this.insideBorderTransform != null && !this.insideBorderTransform.equals(this.prevInsideBorderTransform))) {
      this.isShaderTransformDirty = true;
      // Matrix.invert leaves the target unchanged when the parent is not invertible, so the
      // previous inverse stays in that case.
      boundsTransform.invert(this.inverseParentTransform);
      Matrix matrix2 = this.transform;
      matrix2.set(boundsTransform);
      if (this.scaleInsideBorders) {
        matrix2.postConcat(this.insideBorderTransform);
      }
      // Composed order for a point: drawable transform first, then parent, then the inside-border
      // matrix when scaling is on.
      matrix2.preConcat(drawableTransform);
      this.prevParentTransform.set(boundsTransform);
      this.prevDrawableTransform.set(drawableTransform);
      if (this.scaleInsideBorders) {
        Matrix matrix3 = this.prevInsideBorderTransform;
        if (matrix3 == null) {
          this.prevInsideBorderTransform = new Matrix(this.insideBorderTransform);
        } else {
          matrix3.set(this.insideBorderTransform);
        }
      } else {
        Matrix matrix4 = this.prevInsideBorderTransform;
        if (matrix4 != null) {
          matrix4.reset();
        }
      }
    }
    // Of the inputs read here, the paths depend only on the root bounds, so only a bounds change
    // marks them dirty.
    if (!viewBounds.equals(this.prevRootBounds)) {
      this.isPathsDirty = true;
      this.prevRootBounds.set(viewBounds);
    }
  }

  @Override
  public final void setBorder(int color, float width) {
    // Equal colour and width do nothing, which avoids a needless invalidate.
    if (this.borderColor != color || this.borderWidth != width) {
      this.borderColor = color;
      this.borderWidth = width;
      this.isPathsDirty = true;
      invalidateSelf();
    }
  }

  @Override
  public final void setPadding(float padding) {
    if (this.padding != padding) {
      this.padding = padding;
      this.isPathsDirty = true;
      invalidateSelf();
    }
  }

  @Override
  public final void clearColorFilter() {
    this.drawable.clearColorFilter();
  }

  @Override
  public void draw(Canvas canvas) {
    CacheLock.traceSection();
    this.drawable.draw(canvas);
    CacheLock.traceSection();
  }

  @Override
  public final int getAlpha() {
    return this.drawable.getAlpha();
  }

  @Override
  public final ColorFilter getColorFilter() {
    return this.drawable.getColorFilter();
  }

  @Override
  public final int getIntrinsicHeight() {
    return this.drawable.getIntrinsicHeight();
  }

  @Override
  public final int getIntrinsicWidth() {
    return this.drawable.getIntrinsicWidth();
  }

  @Override
  public final int getOpacity() {
    return this.drawable.getOpacity();
  }

  @Override
  public final void setCircle(boolean circle) {
    // Unlike the other setters, this marks the paths dirty and invalidates even when the value is
    // unchanged.
    this.isCircle = circle;
    this.isPathsDirty = true;
    invalidateSelf();
  }

  @Override
  public final void disableScaleInsideBorders() {
    if (this.scaleInsideBorders) {
      this.scaleInsideBorders = false;
      this.isPathsDirty = true;
      invalidateSelf();
    }
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    // Keeps the wrapped drawable's bounds equal to ours, which updateTransforms reads as
    // currentDrawableBounds.
    this.drawable.setBounds(bounds);
  }

  @Override
  public final void setRadii(float[] radii) {
    // Null resets every corner to square; otherwise the length must be 8, checked before anything
    // is copied.
    if (radii == null) {
      Arrays.fill(this.cornerRadii, 0.0f);
      this.radiiNonZero = false;
    } else {
      Checks.checkArgument("radii should have exactly 8 values", radii.length == 8);
      System.arraycopy(radii, 0, this.cornerRadii, 0, 8);
      this.radiiNonZero = false;
      for (int i = 0; i < 8; i++) {
        // OR over all corners: {0,0,0,0,5,5,0,0} gives true because of the bottom-right pair.
        this.radiiNonZero |= radii[i] > 0.0f;
      }
    }
    this.isPathsDirty = true;
    invalidateSelf();
  }

  @Override
  public void setAlpha(int alpha) {
    this.drawable.setAlpha(alpha);
  }

  @Override
  public final void setColorFilter(int color, PorterDuff.Mode mode) {
    this.drawable.setColorFilter(color, mode);
  }

  /**
   * Does nothing unless isPathsDirty is set. rootBounds is inset in place and restored in two
   * stages, so its value on exit matches its value on entry.
   */
  public final void updatePath() {
    if (this.isPathsDirty) {
      Path path = this.borderPath;
      path.reset();
      RectF rectF = this.rootBounds;
      float f = this.borderWidth;
      // Half the border width inward, so a stroke of that width centred on the path stays inside
      // the bounds. Bounds 0..100 with width 4 become 2..98.
      rectF.inset(f / 2.0f, f / 2.0f);
      if (this.isCircle) {
        path.addCircle(rectF.centerX(), rectF.centerY(), Math.min(rectF.width(), rectF.height()) / 2.0f, Path.Direction.CW);
      } else {
        float[] fArr = this.borderRadii;
        for (int i = 0; i < fArr.length; i++) {
          // Corner 10, padding 0, border 4 gives 8, so the border curve matches the outer corner
          // at the stroke's centre line.
          fArr[i] = (this.cornerRadii[i] + this.padding) - (this.borderWidth / 2.0f);
        }
        path.addRoundRect(rectF, fArr, Path.Direction.CW);
      }
      // Undoes the half-width inset before the content path is measured from the full bounds.
      float f2 = -(this.borderWidth / 2.0f);
      rectF.inset(f2, f2);
      Path path2 = this.path;
      path2.reset();
      float f3 = this.padding;
      if (this.scaleInsideBorders) {
        // With inside-border scaling the content sits inside the border as well. Padding 2 with
        // border 4 insets by 6.
        f3 += this.borderWidth;
      }
      rectF.inset(f3, f3);
      if (this.isCircle) {
        path2.addCircle(rectF.centerX(), rectF.centerY(), Math.min(rectF.width(), rectF.height()) / 2.0f, Path.Direction.CW);
      } else if (this.scaleInsideBorders) {
        if (this.insideBorderRadii == null) {
          this.insideBorderRadii = new float[8];
        }
        int i2 = 0;
        while (true) {
          float[] fArr2 = this.borderRadii;
          // borderRadii has 8 entries, matching cornerRadii and insideBorderRadii.
          if (i2 >= fArr2.length) {
            break;
          }
          // Reduces each corner by the full border width to follow the inner edge of the border.
          this.insideBorderRadii[i2] = this.cornerRadii[i2] - this.borderWidth;
          i2++;
        }
        path2.addRoundRect(rectF, this.insideBorderRadii, Path.Direction.CW);
      } else {
        path2.addRoundRect(rectF, this.cornerRadii, Path.Direction.CW);
      }
      // Restores rootBounds so the shared field ends as it started.
      float f4 = -f3;
      rectF.inset(f4, f4);
      path2.setFillType(Path.FillType.WINDING);
      this.isPathsDirty = false;
    }
  }

  @Override
  public final void setTransformCallback(TransformCallback cb) {
    this.transformCallback = cb;
  }

  @Override
  public final void disableFilter() {
    // Invalidates only when the filter was enabled.
    if (this.filterEnabled) {
      this.filterEnabled = false;
      invalidateSelf();
    }
  }

  @Override
  public final void resetRadii() {
    // Same effect as setRadii(null).
    Arrays.fill(this.cornerRadii, 0.0f);
    this.radiiNonZero = false;
    this.isPathsDirty = true;
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    this.drawable.setColorFilter(colorFilter);
  }
}
