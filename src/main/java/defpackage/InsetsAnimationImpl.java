package defpackage;

import android.view.animation.Interpolator;

/**
 * An insets animation: its type mask, interpolator, duration and current fraction.
 */
public class InsetsAnimationImpl {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public InsetsAnimationImpl(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int typeMask() {
        return typeMask;
    }

    public long durationMillis() {
        return durationMillis;
    }

    // The fraction through the interpolator, or as is without one.
    public float interpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
