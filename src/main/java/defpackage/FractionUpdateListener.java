/*
 * Forwards each animation frame's float value, together with a fraction fixed at construction, to
 * the target's update method.
 */
package defpackage;

import android.animation.ValueAnimator;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationTarget target;

    public final float fraction;

    public FractionUpdateListener(AnimationTarget target, float fraction) {

        this.target = target;

        this.fraction = fraction;

    }

    @Override

    public final void onAnimationUpdate(ValueAnimator animator) {

        // The cast requires the animator to produce Float values; any other type throws
        // ClassCastException.
        float animatedValue = (float) animator.getAnimatedValue();

        this.target.update(animatedValue, this.fraction);

    }

}
