/*
 * Adapts a SpringCurve to ValueInterpolator: setup configures the curve and installs it as the
 * interpolator that getValue and getInterpolation forward to.
 */
package defpackage;

public final class SpringInterpolator extends ValueInterpolator {
    public SpringCurve spring;
    public BaseInterpolator interpolator;

    public InterpolatorDelegate delegate;

    @Override
    public final float getValue() {
        return this.interpolator.getCurrentValue();
    }

    @Override
    public final float getInterpolation(float input) {
        return this.interpolator.getInterpolation(input);
    }

    /**
     * Must run before getValue or getInterpolation, which dereference interpolator.
     */
    public final void setup(float from, float to, float velocity, float valueThreshold, float stiffness, float damping) {
        SpringCurve curve = this.spring;
        this.interpolator = curve;
        curve.startValue = from;
        // The curve always gets a positive distance. Example: from 10 to 4 is reversed, so it
        // receives distance 6 and the negated velocity.
        boolean reversed = from > to;
        curve.reversed = reversed;
        if (reversed) {
            curve.configure(-velocity, from - to, stiffness, damping, valueThreshold);
        } else {
            curve.configure(velocity, to - from, stiffness, damping, valueThreshold);
        }

    }
}
