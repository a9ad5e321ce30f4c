package defpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;

import ru.quavorio.flexota.view.InstallButton;

/**
 * Drops the install button's snapshot once its fade ends, unless a newer snapshot replaced it.
 */
public final class SnapshotFadeListener extends AnimatorListenerAdapter {
    public final InstallButton button;
    public final Bitmap snapshot;

    public SnapshotFadeListener(InstallButton button, int kind, Bitmap snapshot) {
        this.button = button;
        this.snapshot = snapshot;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (button.snapshot == snapshot) button.snapshot = null;
        button.invalidate();
    }
}
