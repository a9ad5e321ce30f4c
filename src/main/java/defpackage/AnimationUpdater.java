/*
 * Applies each frame of a float animation to a target chosen by kind: a progress drawable's state,
 * the scale, translation or alpha of a group of views, a text view's scale, or a plain redraw. The
 * kind, source and target are fixed at construction and read together on every frame, so their
 * types must match the kind or the casts fail.
 */
package defpackage;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object source;

    /**
     * Arguments come in source, kind, target order, which differs from the field order.
     */
    public AnimationUpdater(Object source, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /**
     * Wraps the views in a kind 1 updater whose AnimationTarget, built from 3, picks the property.
     */
    public static AnimationUpdater of(View... targets) {
        return new AnimationUpdater(new AnimationTarget(3), targets);
    }

    /**
     * Every branch except the default reads the animated value as a Float, so the animator must
     * produce float values.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0:
                ProgressDrawable2 progressDrawable = (ProgressDrawable2) this.source;
                ProgressDrawableState s = (ProgressDrawableState) this.target;
                float v = ((Float) animator.getAnimatedValue()).floatValue();
                progressDrawable.getClass();
                // setProgress is static and takes both the value and the state; update then
                // recomputes with its flag false before the redraw.
                ProgressDrawable2.setProgress(v, s);
                progressDrawable.update(v, s, false);
                progressDrawable.invalidateSelf();
                return;
            case 1:
                for (View ar : (View[]) this.source) {
                    switch (((AnimationTarget) this.target).property) {
                        // Property 1 scales both axes together, so a value of 0.5 halves width and
                        // height alike.
                        case 1:
                            float v2 = ((Float) animator.getAnimatedValue()).floatValue();
                            ar.setScaleX(v2);
                            ar.setScaleY(v2);
                            break;
                        case 2:
                            ar.setTranslationX(((Float) animator.getAnimatedValue()).floatValue());
                            break;
                        case 3:
                            ar.setTranslationY(((Float) animator.getAnimatedValue()).floatValue());
                            break;
                        // Any property other than 1, 2 or 3 animates alpha.
                        default:
                            ar.setAlpha(((Float) animator.getAnimatedValue()).floatValue());
                            break;
                    }
                }
                return;
            case 2:
                ((TextView) this.target).setScaleX(((Float) animator.getAnimatedValue()).floatValue());
                ((TextView) this.target).setScaleY(((Float) animator.getAnimatedValue()).floatValue());
                return;
            default:
                ((View) this.target).invalidate();
                return;
        }
    }

    /**
     * Used by of(); the kind is fixed at 1, so the target is read as an AnimationTarget and the
     * source as the view array.
     */
    public AnimationUpdater(AnimationTarget target, View[] source) {
        this.kind = 1;
        this.target = target;
        this.source = source;
    }
}
