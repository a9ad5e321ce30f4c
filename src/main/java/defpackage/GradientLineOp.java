/*
 * Draws a gradient band along the segment from (startX, startY) to the anchor point. A copy of the
 * given matrix is moved to the start and rotated to the segment's angle, so the band can be drawn
 * as an axis-aligned rect whose length is the segment length and whose thickness is size. A
 * three-color vertical linear gradient shades it across its thickness.
 */
package defpackage;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientLineOp extends MatrixTransformer {
    public final LineToPathOperation anchorPoint;
    public final float startX;
    public final float startY;

    public GradientLineOp(LineToPathOperation anchorPoint, float startX, float startY) {
        this.anchorPoint = anchorPoint;
        this.startX = startX;
        this.startY = startY;
    }

    public final float angle() {
        LineToPathOperation anchorPoint = this.anchorPoint;
        // Takes atan of the slope, so the result lies between -90 and 90 degrees; a rise of 1 over
        // a run of 1 gives 45.
        return (float) Math.toDegrees(Math.atan((anchorPoint.y - this.startY) / (anchorPoint.x - this.startX)));
    }

    @Override
    public final void draw(Matrix matrix, GradientStops gradientStops, int size, Canvas canvas) {
        LineToPathOperation anchorPoint = this.anchorPoint;
        RectF rectF = new RectF(0.0f, 0.0f, (float) Math.hypot(anchorPoint.y - this.startY, anchorPoint.x - this.startX), 0.0f);
        Matrix matrix2 = this.matrix;
        // Works on this.matrix, so the caller's matrix is left unchanged.
        matrix2.set(matrix);
        matrix2.preTranslate(this.startX, this.startY);
        matrix2.preRotate(angle());
        // The band ends up above the line in the rotated frame: with size 10, bottom becomes 10
        // and the offset moves it to top -10, bottom 0.
        rectF.bottom += (float) size;
        rectF.offset(0.0f, -size);
        Paint paint = gradientStops.paint;
        // colors is a static array that is overwritten on each draw before the shader is made from
        // it.
        int[] colors = GradientStops.colors;
        colors[0] = gradientStops.startColor;
        colors[1] = gradientStops.middleColor;
        colors[2] = gradientStops.endColor;
        paint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, colors, GradientStops.positions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }
}
