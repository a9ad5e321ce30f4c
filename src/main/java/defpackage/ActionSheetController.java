package defpackage;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * An action sheet over a scrim. Progress 0 shows the sheet, 1 has it moved down out of sight.
 */
public final class ActionSheetController {
    public static final Interpolator PREMIUM_INTERPOLATOR = new PathInterpolator(0.2F, 0.8F, 0.2F, 1F);
    public View sheetView;
    public View scrimView;
    public final SheetAnimation animator = new SheetAnimation(this);

    // Slides the sheet out, then hides it and its scrim.
    public final void dismiss() {
        SheetAnimation animation = animator.newAnimation();
        animation.setInterpolator(PREMIUM_INTERPOLATOR);
        animation.addEndListener(new SwipeCompleteListener(this));
        animation.animate(sheetView.getTranslationY() / Math.max(1, sheetView.getHeight()), 1F);
    }
}
