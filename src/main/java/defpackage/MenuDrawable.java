package defpackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The header icon: three strokes morphing between burger, back arrow, X and nothing. A mode picks
 * the pair of shapes and the progress how far the first has turned into the second.
 */
public final class MenuDrawable extends Drawable {
    // Each shape is three strokes x1, y1, x2, y2 in a unit square.
    private static final float[][] SHAPES = {
            {.3f, .35f, .7f, .35f, .3f, .5f, .7f, .5f, .3f, .65f, .7f, .65f}, // burger
            {.3f, .5f, .5f, .3f, .3f, .5f, .7f, .5f, .3f, .5f, .5f, .7f}, // arrow
            {.35f, .35f, .65f, .65f, .5f, .5f, .5f, .5f, .35f, .65f, .65f, .35f}, // X
            {.5f, .5f, .5f, .5f, .5f, .5f, .5f, .5f, .5f, .5f, .5f, .5f}}; // nothing
    // Shapes a mode goes from and to; mode 0 shows nothing.
    private static final int[][] MODES = {{3, 3}, {0, 1}, {0, 2}, {1, 2}, {1, 3}, {0, 3}, {2, 3}};

    public final Paint primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean iconVisible = true;
    public int mode;
    public float progress;

    public MenuDrawable(Context context, int color) {
        float width = 2 * context.getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{primaryPaint, secondaryPaint}) {
            paint.setColor(color);
            paint.setStrokeWidth(width);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    public void setMode(int mode, float progress) {
        this.mode = mode;
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!iconVisible) return;
        Rect b = getBounds();
        float[] from = SHAPES[MODES[mode][0]], to = SHAPES[MODES[mode][1]];
        for (int i = 0; i < 12; i += 4) {
            float[] p = new float[4];
            for (int j = 0; j < 4; j++) p[j] = from[i + j] + (to[i + j] - from[i + j]) * progress;
            // The middle stroke uses the secondary paint.
            canvas.drawLine(b.left + p[0] * b.width(), b.top + p[1] * b.height(), b.left + p[2] * b.width(), b.top + p[3] * b.height(), i == 4 ? secondaryPaint : primaryPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        primaryPaint.setAlpha(alpha);
        secondaryPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        primaryPaint.setColorFilter(colorFilter);
        secondaryPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
