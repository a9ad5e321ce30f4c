/*
 * Runs the follow-up step when an animation on the refresh layout ends, chosen by the action code
 * given at construction. Action 0 either resets the layout or, while it is refreshing, shows and
 * starts the spinner and notifies the listener. Any other action starts a 150 ms scale-down
 * animation on the circle view.
 */
package defpackage;

import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final RefreshLayout2 refreshLayout;
    public final int action;

    public AnimationEndListener(RefreshLayout2 refreshLayout, int i) {
        this.action = i;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int action = this.action;
        RefreshLayout2 refreshLayout = this.refreshLayout;
        switch (action) {
            case 0:
                // A layout that stopped refreshing while the animation ran goes straight back to
                // its reset state.
                if (!refreshLayout.refreshing) {
                    refreshLayout.reset();
                    return;
                } else {
                    // 255 is full opacity, so the spinner is fully visible before it starts
                    // turning.
                    refreshLayout.spinner.setAlpha(255);
                    refreshLayout.spinner.start();
                    if (refreshLayout.notifyListener) {
                        // The listener must be a RefreshListenerWrapper whose target is a
                        // RefreshHandler, or the casts throw ClassCastException.
                        RefreshListener listener = refreshLayout.listener;
                        if (listener != null) {
                            ((RefreshHandler) ((RefreshListenerWrapper) listener).target).refresh();
                        }
                    }
                    // Keeps currentTargetTop in step with where the circle ended up after the
                    // animation.
                    refreshLayout.currentTargetTop = refreshLayout.circleView.getTop();
                    return;
                }
            default:
                refreshLayout.getClass();
                RefreshAnimation refreshAnimation = new RefreshAnimation(refreshLayout, 1);
                refreshLayout.scaleDownAnimation = refreshAnimation;
                refreshAnimation.setDuration(150L);
                SpinnerCircleView circleView = refreshLayout.circleView;
                // The old listener is detached and the current animation cleared before the
                // scale-down starts, so clearing does not fire the previous end callback.
                circleView.animationListener = null;
                circleView.clearAnimation();
                refreshLayout.circleView.startAnimation(refreshLayout.scaleDownAnimation);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
