/*
 * Draws one straight line for each entry in the keylines list onto the RecyclerView canvas, using
 * a paint blended between magenta and blue whose stroke width comes from a dimension resource. The
 * parent's layout manager is cast to CarouselLayoutManager, so the decoration can only be attached
 * to a RecyclerView driven by that manager, whose admob bounds set where each line ends.
 */
package defpackage;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.List;

import ru.quavorio.flexota.R;

public final class CarouselDebugDecoration extends BaseDecoration {

  public final Paint paint = new Paint();
  public final List<KeylineItem> keylines = new ArrayList<>();

  public CarouselDebugDecoration() {
    paint.setStrokeWidth(5f);
    paint.setColor(Color.MAGENTA);
  }

  @Override
  public final void onDraw(Canvas canvas, RecyclerView parent) {
    // The 5f width set in the constructor only lasts until the first draw, because the resource
    // dimension replaces it here on every pass.
    paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
    for (KeylineItem keyline : keylines) {
      paint.setColor(ColorMath.blend(0.0F, Color.MAGENTA, Color.BLUE));
      int offset = 0;
      // The first branch draws a vertical line along x = 0 from the offset down to the bottom
      // bound; the other draws a horizontal line along y = 0 from the offset to the right bound.
      if (((CarouselLayoutManager) parent.getLayoutManager()).kٜؒ۟()) {
        OrientationBounds bounds = ((CarouselLayoutManager) parent.getLayoutManager()).admob;
        // Top padding is added only when orientation is nonzero; otherwise the line starts at 0.
        if (bounds.orientation != 0) {
          offset = bounds.owner.topPadding();
        }
        canvas.drawLine(
            /* startX= */ 0,
            /* startY= */ offset,
            /* stopX= */ 0,
            /* stopY= */ ((CarouselLayoutManager) parent.getLayoutManager()).admob.bottomBound(),
            paint);
      } else {
        OrientationBounds bounds = ((CarouselLayoutManager) parent.getLayoutManager()).admob;
        // Left padding is added only when orientation is 0.
        if (bounds.orientation == 0) {
          offset = bounds.owner.leftPadding();
        }
        float stopX = ((CarouselLayoutManager) parent.getLayoutManager()).admob.rightBound();
        canvas.drawLine(
            /* startX= */ offset,
            /* startY= */ 0,
            /* stopX= */ stopX,
            /* stopY= */ 0,
            paint);
      }
    }
  }
}
