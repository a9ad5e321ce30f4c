/*
 * Drives an action sheet with one ValueAnimator at a time: progress 0 leaves the sheet in place
 * with an opaque scrim, and progress 1 moves it down a full sheet height with a clear scrim.
 * Callers reset with newAnimation and set the interpolator and end listeners before animate, which
 * reads them when it starts.
 */
package defpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import java.util.ArrayList;

/**
 * Moves an action sheet and fades its scrim between two progress values, then tells the end
 * listeners.
 */
public final class SheetAnimation {
    public final ActionSheetController controller;
    public final ArrayList<Runnable> endListeners = new ArrayList<>();
    public TimeInterpolator interpolator;
    public ValueAnimator running;
    public double velocity;

    public SheetAnimation(ActionSheetController controller) {
        this.controller = controller;
    }

    // Stops the running animation and starts a fresh setup.
    public final SheetAnimation newAnimation() {
        // Cancelling a started animator also fires its end callback, so the old end listeners run
        // before the list is cleared.
        if (running != null) running.cancel();
        endListeners.clear();
        interpolator = null;
        return this;
    }

    public final void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public final void addEndListener(Runnable listener) {
        endListeners.add(listener);
    }

    public final void setVelocity(double velocity) {
        this.velocity = velocity;
    }

    // Brings the sheet back to rest from progress; without animate it jumps there.
    public final void setProgress(float progress, boolean animate) {
        // Without animate the animator runs from 0 to 0, so the sheet snaps to rest and the end
        // listeners still run.
        animate(animate ? progress : 0F, 0F);
    }

    public final void animate(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        running = animator;
        if (interpolator != null) animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            float progress = (float) a.getAnimatedValue();
            // E.g. a 600 px tall sheet at progress 0.5 sits 300 px lower, with the scrim at alpha
            // 0.5.
            controller.sheetView.setTranslationY(controller.sheetView.getHeight() * progress);
            controller.scrimView.setAlpha(1F - progress);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                running = null;
                // A copy is iterated so that a listener which adds or clears listeners does not
                // break the loop.
                for (Runnable listener : new ArrayList<>(endListeners)) listener.run();
            }
        });
        animator.start();
    }
}
