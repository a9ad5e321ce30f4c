/*
 * Tracks a show or hide animation of a FabImpl. On start it makes the view visible and marks the
 * fab as animating with the running animator. On end it clears that state and, if the animation
 * was not cancelled, applies the final visibility and reports onHidden to the optional listener.
 */
package defpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    final public FabImpl fab;
    final public boolean visible;
    final public JobProxy listener;

    public FabVisibilityListener(FabImpl fab, boolean visible, JobProxy listener) {
        this.fab = fab;
        this.visible = visible;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        fab.animState = 0;
        fab.currentAnimator = null;
        if (!cancelled) {
            // Per this line, visible true ends in GONE and false in INVISIBLE.
            int newVisibility = visible ? View.GONE : View.INVISIBLE;
            fab.view.internalSetVisibility(newVisibility, visible);
            if (listener != null) {
                ((FabVisibilityCallback) listener.callback).onHidden((FloatingActionButton) listener.target);
            }
        }
    }


    @Override
    public void onAnimationStart(Animator animator) {
        fab.view.internalSetVisibility(View.VISIBLE, visible);
        fab.animState = 1;
        fab.currentAnimator = animator;
        // Reset here so a listener reused for a later run is not left flagged by an earlier
        // cancel.
        cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }
}
