/*
 * Finishes one view animation for a Carousel. When the animation ends, it detaches itself from the
 * animator and restores the view's alpha and translation. It then passes the chosen holder of the
 * AnimationEntry to carousel.ad, removes that holder from carousel.remoteconfig and calls
 * carousel.inmobi.
 */
package defpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    // 0 works on the entry's first holder, any other value on its second.
    public final int mode;
    public final Carousel carousel;
    public final AnimationEntry entry;
    public final ViewPropertyAnimator animator;
    public final View view;

    public FadeAnimatorListener(Carousel carousel, AnimationEntry animationEntry, ViewPropertyAnimator viewPropertyAnimator, View view, int i) {
        this.mode = i;
        this.carousel = carousel;
        this.entry = animationEntry;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimationEntry animationEntry2 = this.entry;
        if (this.mode == 0) {
            // A ViewPropertyAnimator keeps its listener for later animations on the same view, so
            // clearing it here stops this listener from firing again.
            this.animator.setListener(null);
            View view = this.view;
            // Setting alpha to 1 and translation to 0 puts the view back in its resting state
            // before the carousel handles the holder.
            view.setAlpha(1.0f);
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
            this.carousel.ad(animationEntry2.adcel);
            this.carousel.remoteconfig.remove(animationEntry2.adcel);
            this.carousel.inmobi();
            return;
        }
        this.animator.setListener(null);
        View view2 = this.view;
        view2.setAlpha(1.0f);
        view2.setTranslationX(0.0f);
        view2.setTranslationY(0.0f);
        this.carousel.ad(animationEntry2.smaato);
        this.carousel.remoteconfig.remove(animationEntry2.smaato);
        this.carousel.inmobi();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AnimationEntry animationEntry = this.entry;
        // At start the code only reads the holder and calls getClass on carousel; no state
        // changes.
        if (this.mode == 0) {
            Callback2 holder = animationEntry.adcel;
            this.carousel.getClass();
        } else {
            Callback2 holder = animationEntry.smaato;
            this.carousel.getClass();
        }
    }
}
