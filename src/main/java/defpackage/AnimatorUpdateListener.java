package defpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Kind 9: when an exposed dropdown menu's end icon has faded out, it takes the open state and
 * fades back in.
 */
public final class AnimatorUpdateListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ExposedDropdownMenuDelegate delegate = (ExposedDropdownMenuDelegate) target;
        delegate.endIconView.setSelected(delegate.isIconChecked());
        delegate.fadeInAnimator.start();
    }
}
