/*
 * Dock bar container painted in theme colors, with extra drawing on top of its children. After the
 * normal draw, an optional fill provider writes a rectangle that is filled with the dock color. An
 * optional rect provider then writes a rectangle whose area outside a 16dp rounded shape is
 * painted in the dock color, after which that rounded shape is stroked as an outline. Both
 * providers are cast to FragmentRectProvider and write into the one shared rect field. applyTheme
 * sets the background and paint colors and runs from the constructor.
 */
package defpackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.widget.FrameLayout;

import ru.quavorio.flexota.R;

public final class DockBarView extends FrameLayout implements Tappable {
    /**
     * Paint(1) sets ANTI_ALIAS_FLAG on both paints.
     */
    public final Paint fillPaint = new Paint(1);
    public final Paint outlinePaint = new Paint(1);
    public final RectF rect = new RectF();
    public final Path clipPath = new Path();
    public ConnectionMarker rectProvider;
    public ConnectionMarker fillRectProvider;

    public DockBarView(final Context context) {
        super(context);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(UiUtils.dpToPx(1.5f));
        // A ViewGroup with willNotDraw set skips its own draw pass, so the overlay code in draw
        // would never run.
        setWillNotDraw(false);
        applyTheme();
    }

    @Override
    public final void draw(final Canvas canvas) {
        // Children and background go first, so the fill and outline below paint over them.
        super.draw(canvas);
        final ConnectionMarker fillRectProvider = this.fillRectProvider;
        final Paint fillPaint = this.fillPaint;
        final RectF rect = this.rect;
        if (fillRectProvider != null) {
            ((FragmentRectProvider) fillRectProvider).adjust(rect);
            if (!rect.isEmpty()) {
                canvas.drawRect(rect, fillPaint);
            }
        }
        final ConnectionMarker rectProvider = this.rectProvider;
        if (rectProvider != null) {
            ((FragmentRectProvider) rectProvider).adjust(rect);
            final Path clipPath = this.clipPath;
            clipPath.rewind();
            clipPath.addRoundRect(rect, UiUtils.dpToPx(16.0f), UiUtils.dpToPx(16.0f), Path.Direction.CW);
            // Fill only the corners outside the rounded rectangle
            canvas.save();
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            canvas.clipRect(rect);
            canvas.drawPaint(fillPaint);
            canvas.restore();
            final Paint outlinePaint = this.outlinePaint;
            // A color of 0 (fully transparent) skips the outline; otherwise the rect grows by one
            // stroke width (1.5dp) on the left and right before stroking.
            if (outlinePaint.getColor() != 0) {
                rect.left -= outlinePaint.getStrokeWidth();
                rect.right += outlinePaint.getStrokeWidth();
                canvas.drawRoundRect(rect, UiUtils.dpToPx(16.0f), UiUtils.dpToPx(16.0f), outlinePaint);
            }
        }
    }

    public void setFillRectProvider(final ConnectionMarker fillRectProvider) {
        this.fillRectProvider = fillRectProvider;
    }

    public void setRectProvider(final ConnectionMarker rectProvider) {
        this.rectProvider = rectProvider;
        invalidate();
    }

    @Override
    public final void applyTheme() {
        setBackgroundColor(ThemeColors.resolveColor(R.attr.toolbarDockbarColor));
        fillPaint.setColor(ThemeColors.resolveColor(R.attr.toolbarDockbarColor));
        outlinePaint.setColor(ThemeColors.resolveColor(R.attr.toolbarDockbarOutlineColor));
        invalidate();
    }
}
