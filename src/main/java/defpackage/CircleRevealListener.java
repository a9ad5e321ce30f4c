/*
 * Drives a circular reveal: on each animator frame it rebuilds a circle path and asks the target
 * to redraw.
 */
package defpackage;

import android.animation.ValueAnimator;
import android.graphics.Path;

public final class CircleRevealListener implements ValueAnimator.AnimatorUpdateListener {
    public final Path path;
    public final float centerX;
    public final float centerY;
    public final int maxRadius;
    public final InvalidateTarget target;
    public final ValueAnimator valueAnimator;

    public CircleRevealListener(Path path, ValueAnimator valueAnimator, int maxRadius, float centerX, float centerY, InvalidateTarget target) {
        this.path = path;
        this.valueAnimator = valueAnimator;
        this.maxRadius = maxRadius;
        this.centerX = centerX;
        this.centerY = centerY;
        this.target = target;
    }

    /**
     * Reads the fraction from the stored animator rather than the argument and expects a Float;
     * 0.5 with maxRadius 200 gives radius 100, an oval spanning centerX ± 100 and centerY ± 100.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // rewind drops the previous frame's circle so the path holds only the current oval.
        this.path.rewind();
        float radius = ((Float) this.valueAnimator.getAnimatedValue()) * ((float) this.maxRadius);
        this.path.addOval(this.centerX - radius, this.centerY - radius, this.centerX + radius, radius + this.centerY, Path.Direction.CW);
        this.target.invalidate();
    }
}
