/*
 * Tracks a point on an ellipse. setAngle turns a position into an angle through the samples table
 * and caches its sine and cosine, which computeX, computeY, tangentX and tangentY then read, so
 * setAngle must run before them. lerpX and lerpY instead interpolate straight between two end
 * points, using the same origin and invRange mapping of position to a fraction t.
 */
package defpackage;

public final class CurveState {
    public double auxiliary;
    public double[] samples;
    public boolean reversed;
    public double scale;
    public double radiusX;
    public double radiusY;
    public double offsetX;
    public double offsetY;
    public double cosAngle;
    public double sinAngle;
    public boolean mirrored;
    public double startX;
    public double startY;
    public double endX;
    public double endY;
    public double endPosition;
    public double origin;
    public double invRange;
    public static final double[] lookupTable = new double[91];

    public final double computeX() {
        return this.offsetX + (this.radiusX * this.cosAngle);
    }

    public final double computeY() {
        return this.offsetY + (this.radiusY * this.sinAngle);
    }

    /**
     * The result is endX at t = 0 and startX at t = 1; for example, t = 0.25 gives 0.25·startX +
     * 0.75·endX. t is not clamped, so positions outside the range extrapolate.
     */
    public final double lerpX(double position) {
        double t = (position - this.origin) * this.invRange;
        double a = this.startX;
        double b = this.endX;
        return (t * (a - b)) + b;
    }

    /**
     * Same mapping as lerpX, applied to the Y end points.
     */
    public final double lerpY(double position) {
        double t = (position - this.origin) * this.invRange;
        double a = this.startY;
        double b = this.endY;
        return (t * (a - b)) + b;
    }

    /**
     * Scales the vector (radiusY·cos, −radiusX·sin) to length scale and negates it when reversed;
     * tangentY returns the other component. If both radii are zero, the division gives NaN.
     */
    public final double tangentX() {
        double gradX = this.radiusY * this.cosAngle;
        double scaledX = gradX * (this.scale / Math.hypot(gradX, -this.radiusX * this.sinAngle));
        return this.reversed ? -scaledX : scaledX;
    }

    public final double tangentY() {
        double gradY = -this.radiusX * this.sinAngle;
        double scaledY = gradY * (this.scale / Math.hypot(this.radiusY * this.cosAngle, gradY));
        return this.reversed ? -scaledY : scaledY;
    }

    /**
     * Reversed curves measure the position back from endPosition, others forward from origin.
     */
    public final void setAngle(double position) {
        if (this.reversed) {
            position = this.endPosition - position;
        } else {
            position -= this.origin;
        }
        double t = position * this.invRange;
        double angle = 0.0d;
        // t at or below 0 gives angle 0, and t at or above 1 gives 1; only values strictly between
        // read samples.
        if (!(t <= 0.0d)) {
            angle = 1.0d;
            if (!(t >= 1.0d)) {
                // Example: with 5 samples and t = 0.3, scaledIndex is 1.2, so angle = samples[1] +
                // 0.2·(samples[2] − samples[1]). Because t < 1, leftIndex + 1 stays in bounds when
                // samples has at least two entries.
                double scaledIndex = ((double) this.samples.length - 1.0d) * t;
                int leftIndex = (int) scaledIndex;
                angle = this.samples[leftIndex] + ((this.samples[leftIndex + 1] - this.samples[leftIndex]) * (scaledIndex - ((double) leftIndex)));
            }
        }
        // Scales the 0..1 value to 0..π/2 radians.
        angle *= 1.5707963267948966d;
        this.sinAngle = Math.sin(angle);
        this.cosAngle = Math.cos(angle);
    }
}
