/*
 * An Animation that drives a RefreshLayout2 on every frame. Its type picks the effect: grow or
 * shrink the animation progress, slide the circle view to its end offset while shrinking the
 * arrow, or move back to the start. It writes straight into the layout's offsets and drawable
 * state.
 */
package defpackage;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class RefreshAnimation extends Animation
{
    public final RefreshLayout2 refreshLayout;
    public final int type;
    
    public RefreshAnimation(final RefreshLayout2 refreshLayout, final int type) {
        this.type = type;
        this.refreshLayout = refreshLayout;
    }
    
    @Override
    public final void applyTransformation(final float n, final Transformation transformation) {
        // n is the interpolated time fraction, running from 0 at the start to 1 at the end.
        final int type = this.type;
        final RefreshLayout2 refreshLayout = this.refreshLayout;
        switch (type) {
            default: {
                // The progress expression is always 0, so the default case holds progress at zero
                // while moving to the start.
                refreshLayout.setAnimationProgress(0.0f + -0.0f * n);
                refreshLayout.moveToStart(n);
                return;
            }
            case 0: {
                refreshLayout.setAnimationProgress(n);
                return;
            }
            case 1: {
                // This runs the reverse of type 0, from 1 down to 0.
                refreshLayout.setAnimationProgress(1.0f - n);
                return;
            }
            case 2: {
                final int abs = Math.abs(refreshLayout.originalOffsetTop);
                // The end offset is spinnerOffsetEnd minus the absolute original top offset.
                final int n2 = refreshLayout.spinnerOffsetEnd - abs;
                final int from = refreshLayout.from;
                // The value passed is a change relative to the current top. Example: from = 10 and
                // an end of 110 give 60 at n = 0.5, minus the circle's present top.
                refreshLayout.setTargetOffsetTopAndBottom(from + (int)((n2 - from) * n) - refreshLayout.circleView.getTop());
                final ProgressDrawable2 progress = refreshLayout.progress;
                final float n3 = 1.0f - n;
                final ProgressDrawableState state = progress.state;
                // The arrow scale is written only when it changes, but the drawable is invalidated
                // on every frame.
                if (n3 != state.arrowScale) {
                    state.arrowScale = n3;
                }
                progress.invalidateSelf();
                return;
            }
            case 3: {
                refreshLayout.moveToStart(n);
                return;
            }
        }
    }
}
