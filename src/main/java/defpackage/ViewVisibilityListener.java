/*
 * Applies a target visibility to a view when an animator or transition ends, and suppresses layout
 * of the view's parent while it runs. The constructor captures the parent and suppresses at once.
 * Both end paths apply the visibility, invalidate the parent and lift suppression, and onEnded
 * also detaches the listener from the transition. Once onAnimationCancel sets canceled, no
 * visibility is applied any more, but suppression is still lifted at the end.
 */
package defpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewVisibilityListener extends AnimatorListenerAdapter implements Callback {
    public final View view;
    /**
     * Never reset, so after one cancel the view's visibility is left to other code.
     */
    public boolean canceled = false;
    public final int visibility;
    /**
     * Last suppression state sent to the parent, so repeated requests for the same state are
     * skipped.
     */
    public boolean suppressed;
    public final ViewGroup parent;
    public final boolean enabled;

    public ViewVisibilityListener(View view, int finalVisibility) {
        this.view = view;
        this.visibility = finalVisibility;
        // When the view has no parent this is null, and suppression and invalidation are then
        // skipped.
        this.parent = (ViewGroup) view.getParent();
        this.enabled = true;
        setLayoutSuppressed(true);
    }

    @Override
    public final void suppress() {
        setLayoutSuppressed(true);
    }

    @Override
    public final void onEnded(ActionVisitor transition) {
        if (!canceled) {
            ViewTransformHelper.IMPL.applyVisibility(view, visibility);
            if (parent != null) {
                parent.invalidate();
            }
        }
        setLayoutSuppressed(false);
        // Removed only after cleanup, so this listener gets no further callbacks from that
        // transition.
        transition.removeListener(this);
    }

    @Override
    public final void onCancelled() {

    }

    @Override
    public final void unsuppress() {
        setLayoutSuppressed(false);
    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!canceled) {
            ViewTransformHelper.IMPL.applyVisibility(view, visibility);
            if (parent != null) {
                parent.invalidate();
            }
        }
        setLayoutSuppressed(false);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationResume(Animator animator) {
        if (!canceled) {
            // While resumed the view is shown as VISIBLE; onAnimationPause applies the target
            // visibility instead.
            ViewTransformHelper.IMPL.applyVisibility(view, View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        if (!canceled) {
            ViewTransformHelper.IMPL.applyVisibility(view, visibility);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Only sets the flag; the end callback that follows still lifts layout suppression.
        canceled = true;
    }

    @Override
    public final void onStarted(ActionVisitor transition) {

    }

    // Only touches the parent when the requested state differs from the current one
    public final void setLayoutSuppressed(boolean enable) {
        // Example: setLayoutSuppressed(true) twice in a row calls NodeTraverser once, because the
        // second call matches suppressed.
        if (enabled && suppressed != enable && parent != null) {
            suppressed = enable;
            NodeTraverser.setSuppressed(parent, enable);
        }
    }
}
