/*
 * Maps x through a rational curve that changes formula at x = shape, and gives that curve's exact
 * slope. For example, with shape 0.5 and scale 2, x = 0.25 gives 0.125 / 0.75 ≈ 0.167.
 */
package defpackage;

public final class SkewedDistribution extends AnchorType {
    public double shape;
    public double scale;

    @Override
    public final double value(double x) {
        double A = this.shape;

        double B = this.scale;

        if (x < A) {
            double z = x;
            return A * z / ((A - z) * B + z);
        } else {
            double z = x;
            return (z - 1d) * (1d - A) / (1d - z - (A - z) * B);
        }
    }

    @Override
    public final double derivative(double x) {

        double A = this.shape;
        double B = this.scale;
        double z;

        // Each branch is the exact derivative of the matching branch of value: B·A²/c² below A,
        // and (A−1)²·B/c² otherwise.
        if (x < A) {
            double c = (A - x) * B + x;
            z = B * A * A / (c * c);
        } else {
            double m = A - 1d;
            double c = (A - x) * -B - x + 1d;
            z = m * B * m / (c * c);
        }

        return z;
    }
}
