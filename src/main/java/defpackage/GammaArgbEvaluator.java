package defpackage;

import android.animation.TypeEvaluator;

/**
 * The class has no fields, so the single INSTANCE can be shared by any number of animators.
 */
public final class GammaArgbEvaluator implements TypeEvaluator {

    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    /**
     * Interpolates between two ARGB colours. The colour components are converted to linear
     * values with `pow(componentValue / 255.0, 2.2)`, interpolated, and converted back with
     * `pow(componentValue, 1/2.2)`; alpha is interpolated directly.
     *
     * @param fraction the part of the interpolation
     * @param startValue start value
     * @param endValue end value
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Integer startInt = (Integer) startValue;
        // Shifting an Integer right is arithmetic, so the 0xff mask drops the sign bits that alpha
        // above 0x7f would otherwise drag in.
        final float startA = (((startInt >> 24) & 0xff) / 255.0f);
        final float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, 2.2);
        final float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0f, 2.2);
        final float startB = (float) Math.pow((startInt & 0xff) / 255.0f, 2.2);

        Integer endInt = (Integer) endValue;
        final float endA = (((endInt >> 24) & 0xff) / 255.0f);
        final float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, 2.2);
        final float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, 2.2);
        final float endB = (float) Math.pow((endInt & 0xff) / 255.0f, 2.2);

        // linear interpolation
        float a = MethodNameBuilder.interpolate(endA, startA, fraction, startA);
        float r = MethodNameBuilder.interpolate(endR, startR, fraction, startR);
        float g = MethodNameBuilder.interpolate(endG, startG, fraction, startG);
        float b = MethodNameBuilder.interpolate(endB, startB, fraction, startB);

        // convert to normal form
        a *= 255.0f;
        // For example, the linear midpoint 0.5 converts back to about 186, not 128. Blending in
        // linear space keeps midway colours from looking too dark.
        r = ((float) Math.pow(r, 1 / 2.2)) * 255.0f;
        g = ((float) Math.pow(g, 1 / 2.2)) * 255.0f;
        b = ((float) Math.pow(b, 1 / 2.2)) * 255.0f;
        // An alpha of 255 shifted left by 24 gives a negative int, which is still the intended
        // ARGB bit pattern.
        return Math.round(a) << 24 | (Math.round(r) << 16) | (Math.round(g) << 8) | Math.round(b);
    }
}
