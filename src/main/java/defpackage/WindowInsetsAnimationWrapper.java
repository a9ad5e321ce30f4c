/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimationImpl by forwarding the type mask, the
 * duration and both fraction calls to the wrapped object.
 */
package defpackage;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationWrapper extends InsetsAnimationImpl {

    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationWrapper(WindowInsetsAnimation animation) {

        // The superclass receives 0, null and 0L; the overridden methods below read from the
        // wrapped animation instead.
        super(0, null, 0L);

        this.animation = animation;

    }

    @Override

    public final int typeMask() {

        return animation.getTypeMask();

    }

    @Override

    public final long durationMillis() {

        return animation.getDurationMillis();

    }

    @Override

    public final float interpolatedFraction() {

        return animation.getInterpolatedFraction();

    }

    @Override

    public final void setFraction(float fraction) {

        animation.setFraction(fraction);

    }

}
