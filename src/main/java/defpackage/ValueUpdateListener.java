package defpackage;

import android.animation.ValueAnimator;

/**
 * Kind 4: sets an exposed dropdown menu's end icon alpha to the animated value.
 */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ValueUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ((ExposedDropdownMenuDelegate) target).endIconView.setAlpha((Float) animation.getAnimatedValue());
    }
}
