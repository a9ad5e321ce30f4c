/*
 * Drives a progress value from 0 to 1 with a ValueAnimator, passes each frame to the progress
 * listeners in subscriptions, and passes completion to the state listeners. The animator field is
 * shared by start, cancel and end. finish and dispose work through the ProgressController and the
 * container Tracker instead.
 */
package defpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public final class AnimatedView implements Marker {
    /**
     * The latest animated value, between 0 and 1 while start's animation runs. Listeners read it
     * from the instance passed to them.
     */
    public float progress;
    public Tracker container;
    public ArrayList subscriptions = new ArrayList();
    public ArrayList stateListeners = new ArrayList();
    public ProgressController progressController;
    public ValueAnimator animator;

    /**
     * Runs progress from 0 to 1, telling the subscriptions on every frame and the state listeners
     * once it completes. A cancelled run tells no state listener.
     */
    public final void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F);
        // Kept so that cancel and end can reach the running animation. onAnimationEnd sets it back
        // to null.
        this.animator = animator;
        animator.setDuration(350);
        // A factor of 2 makes progress rise quickly at first and slow down as it nears 1 over the
        // 350 ms.
        animator.setInterpolator(new DecelerateInterpolator(2F));
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            for (Object listener : subscriptions) ((ProgressListener) listener).onProgress(this);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // A cancelled animator fires onAnimationCancel and then onAnimationEnd, so this flag
            // lets the end handler tell the two cases apart.
            boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                AnimatedView.this.animator = null;
                if (cancelled) return;
                // Iterates over a copy, so a listener that adds or removes state listeners during
                // its callback does not disturb the loop.
                for (Object listener : new ArrayList(stateListeners)) ((StateListener) listener).onStateChanged(AnimatedView.this);
            }
        });
        animator.start();
    }

    public final void cancel() {
        // Does nothing when no animation is running.
        if (animator != null) animator.cancel();
    }

    // Jumps to the end of a running animation.
    public final void end() {
        // Ending without cancelling still reaches onAnimationEnd with the flag unset, so state
        // listeners are told.
        if (animator != null) animator.end();
    }

    /**
     * Requires progressController and container to be set. It stops the controller, then removes
     * this instance from the container's members.
     */
    public final void dispose() {
        ProgressController controller = this.progressController;
        controller.cancel();
        this.container.members.remove(this);
    }

    /**
     * Sets the spring's equilibrium to 1 and restarts the controller. State listeners are told at
     * once, before the spring settles, and over the live list rather than a copy. Returns this for
     * chaining.
     */
    public final AnimatedView finish() {
        ProgressController controller = this.progressController;
        controller.spring.equilibrium = 1.0f;
        controller.start();
        for (Object listener : this.stateListeners) {
            StateListener stateListener = (StateListener) listener;
            stateListener.onStateChanged(this);
        }
        return this;
    }
}
