/*
 * Drives the hide animation of an extended floating action button: the view is made VISIBLE when
 * the animation starts and set to GONE when it ends unless it was cancelled. The button's
 * visibilityState is 1 while running and reset to 0 at the end, and the host keeps one current
 * animator.
 */
package defpackage;

import android.animation.Animator;

import ru.quavorio.flexota.R;

public final class ExtendedFabHideAnimator extends BaseAnimationHelper {
    public boolean canceled;
    public final ExtendedFab fab;

    public ExtendedFabHideAnimator(ExtendedFab extendedFloatingActionButton, AnimationHost animationHost) {
        super(extendedFloatingActionButton, animationHost);
        this.fab = extendedFloatingActionButton;
    }

    @Override // defpackage.BaseAnimationHelper
    public final int getMotionSpecResId() {
        return R.animator.mtrl_extended_fab_hide_motion_spec;
    }

    @Override // defpackage.BaseAnimationHelper
    public final boolean canHide() {
        // True when the view is VISIBLE with state 1, or not VISIBLE with any state other than 2.
        if (this.fab.getVisibility() == 0) {
            if (this.fab.visibilityState == 1) {
                return true;
            }
        } else if (this.fab.visibilityState != 2) {
            return true;
        }
        return false;
    }

    @Override // defpackage.BaseAnimationHelper
    public final void onAnimationStart() {
    }

    @Override // defpackage.BaseAnimationHelper
    public final void onHideEnd() {
        this.fab.setVisibility(8);
    }

    @Override // defpackage.BaseAnimationHelper
    public final void onShowStart(Animator animator) {
        // A previous animator on the host is cancelled before this one replaces it.
        AnimationHost host = this.host;
        Animator animator2 = (Animator) host.currentAnimator;
        if (animator2 != null) {
            animator2.cancel();
        }
        host.currentAnimator = animator;
        this.canceled = false;
        this.fab.setVisibility(0);
        this.fab.visibilityState = 1;
    }

    @Override // defpackage.BaseAnimationHelper
    public final void onAnimationEnd() {
        this.host.currentAnimator = null;
        this.fab.visibilityState = 0;
        // A cancelled run keeps the view visible; canceled is cleared again by the next
        // onShowStart.
        if (!this.canceled) {
            this.fab.setVisibility(8);
        }
    }

    @Override // defpackage.BaseAnimationHelper
    public final void onCancel() {
        super.onCancel();
        this.canceled = true;
    }
}
