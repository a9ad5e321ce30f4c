/*
 * Starts the Animatable given to onAnimationLoaded once the animation has loaded, and does nothing
 * when it is null.
 */
package defpackage;

import android.graphics.drawable.Animatable;

public final class AnimatableCallback extends AnimationBase {
    @Override
    public final void onAnimationLoaded(String id, AnimationInfo animationInfo, Animatable animatable) {
        if (animatable != null) {
            animatable.start();
        }
    }
}
