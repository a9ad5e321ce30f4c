/*
 * Interpolates floats with the wrapped FloatEvaluator and snaps any result below 0.1 to zero,
 * negative ones included; for example, start 0, end 1 and fraction 0.05 give 0.05, which is
 * returned as 0.
 */
package defpackage;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ClampedFloatEvaluator implements TypeEvaluator {
    /**
     * Must be assigned before evaluate is first called.
     */
    public FloatEvaluator evaluator;

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float startFloat = (float) startValue;
        float endFloat = (float) endValue;
        float fraction_float = this.evaluator.evaluate(fraction, startFloat, endFloat);
        if (fraction_float < 0.1f) {
            fraction_float = 0.0f;
        }
        return fraction_float;
    }
}
