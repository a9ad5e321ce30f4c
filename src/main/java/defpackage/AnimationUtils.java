/*
 * Holds one shared linear interpolator that any animation can reuse.
 */
package defpackage;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Interpolators shared by animations.
 */
public final class AnimationUtils {
    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
}
