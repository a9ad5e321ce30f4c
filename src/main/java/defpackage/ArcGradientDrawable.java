/*
 * Paints a pie-slice wedge over the ArcState bounds with a radial gradient built from the
 * GradientStops colours, under the given matrix. The sign of the sweep flips the colour order. A
 * non-negative sweep also grows the bounds by inset and clips the wedge outline out of the canvas
 * before painting.
 */
package defpackage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcGradientDrawable extends MatrixTransformer {
    public final ArcState state;

    public ArcGradientDrawable(ArcState arcState) {
        this.state = arcState;
    }

    @Override
    public final void draw(Matrix matrix, GradientStops gradientStops, int inset, Canvas canvas) {
        ArcState arcState = this.state;
        float startAngle = arcState.startAngle;
        float sweepAngle = arcState.sweepAngle;
        RectF bounds = new RectF(arcState.left, arcState.top, arcState.right, arcState.bottom);
        gradientStops.getClass();
        boolean negativeSweep = sweepAngle < 0.0f;
        Path path = gradientStops.path;
        // colors and positions are static arrays shared by every caller, so each draw overwrites
        // them before building its shader, and their contents hold only until the next draw.
        int[] colors = GradientStops.colors;
        // Seen from the centre outward, stop 0 is transparent. The other three stops run start,
        // mid, end for a negative sweep and end, mid, start otherwise.
        if (negativeSweep) {
            colors[0] = 0;
            colors[1] = gradientStops.colorStart;
            colors[2] = gradientStops.colorMid;
            colors[3] = gradientStops.colorEnd;
        } else {
            // Outline of the arc's wedge, later cut out of the gradient
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            bounds.inset(-inset, -inset);
            colors[0] = 0;
            colors[1] = gradientStops.colorEnd;
            colors[2] = gradientStops.colorMid;
            colors[3] = gradientStops.colorStart;
        }
        float radius = (bounds.width() / 2.0f);
        // Zero or negative width means nothing is drawn, which also keeps the inset / radius
        // division below from dividing by zero.
        if (radius <= 0.0f) {
            return;
        }
        // This confines the colours to the outer band that is inset wide. For example, inset 10
        // with width 100 gives radius 50, innerStop 0.8 and a middle stop of 0.9.
        float innerStop = (1.0f - (inset / radius));
        float[] positions = GradientStops.positions;
        positions[1] = innerStop;
        positions[2] = (1.0f - innerStop) / 2.0f + innerStop;
        RadialGradient radialGradient = new RadialGradient(bounds.centerX(), bounds.centerY(), radius, colors, positions, Shader.TileMode.CLAMP);
        Paint paint = gradientStops.fillPaint;
        paint.setShader(radialGradient);
        canvas.save();
        canvas.concat(matrix);
        // The gradient is circular, so scaling y by height/width stretches it to the bounds'
        // aspect ratio.
        canvas.scale(1.0f, bounds.height() / bounds.width());
        if (!negativeSweep) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, gradientStops.borderPaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
