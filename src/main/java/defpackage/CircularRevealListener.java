/*
 * Runs a one-shot circular animation on a view once it is laid out. On the first layout change the
 * listener detaches itself, computes a radius from the measured size and starts a 500 ms animator
 * around the point in center[0] and center[1]. Mode 0 shrinks a platform circular reveal from that
 * radius to zero. Every other mode makes the target clip out and drives its clip-out path from 0
 * to 1 through CircleRevealListener. Each animator gets an AnimationEndListener holding this
 * listener, with code 12 or 13.
 */
package defpackage;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class CircularRevealListener implements View.OnLayoutChangeListener
{
    public final float[] center;
    public final Runnable endAction;
    public final int mode;
    public final InvalidateTarget target;
    
    public CircularRevealListener(final InvalidateTarget target, final float[] center, final TaskRunnable2 aInitTaskRunnable, final int mode) {
        this.mode = mode;
        this.target = target;
        this.center = center;
        this.endAction = aInitTaskRunnable;
    }
    
    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        switch (this.mode) {
            default: {
                // Removed before starting so later layout passes do not restart the animation.
                this.target.removeOnLayoutChangeListener(this);
                // Radius covers the longer side plus a fifth of the shorter, using integer
                // division; for 1000 by 500 it is 1000 + 100 = 1100.
                final int radius = Math.max(this.target.getMeasuredWidth(), this.target.getMeasuredHeight()) + Math.min(this.target.getMeasuredWidth(), this.target.getMeasuredHeight()) / 5;
                this.target.setClipOut(true);
                final Path clipOutPath = this.target.getClipOutPath();
                final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[] { 0.0f, 1.0f });
                ofFloat.setDuration(500L);
                ofFloat.setInterpolator(new DecelerateInterpolator(1.56f));
                ofFloat.addUpdateListener(new CircleRevealListener(clipOutPath, ofFloat, radius, this.center[0], this.center[1], this.target));
                ofFloat.addListener(new AnimationEndListener(13, this));
                ofFloat.start();
                break;
            }
            case 0: {
                this.target.removeOnLayoutChangeListener(this);
                final int radius = Math.min(this.target.getMeasuredWidth(), this.target.getMeasuredHeight()) / 5 + Math.max(this.target.getMeasuredWidth(), this.target.getMeasuredHeight());
                final Animator circularReveal = ViewAnimationUtils.createCircularReveal(this.target, (int)this.center[0], (int)this.center[1], radius, 0.0f);
                circularReveal.setDuration(500L);
                circularReveal.setInterpolator(new AccelerateInterpolator(0.95f));
                circularReveal.addListener(new AnimationEndListener(12, this));
                circularReveal.start();
                break;
            }
        }
    }
}
