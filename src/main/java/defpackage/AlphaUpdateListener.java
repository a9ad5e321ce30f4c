package defpackage;

import android.animation.ValueAnimator;

import ru.quavorio.flexota.view.InstallButton;

/**
 * Fades the install button's snapshot: each animated int becomes the snapshot paint's alpha.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InstallButton button;

    public AlphaUpdateListener(int kind, InstallButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        button.snapshotPaint.setAlpha((Integer) animation.getAnimatedValue());
        button.invalidate();
    }
}
