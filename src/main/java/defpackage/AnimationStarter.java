/*
 * Runnable that starts one of two FabTransform animations, picked by action. Action 0 starts the
 * transform animator with listener tag 0. Any other value first moves the sheet down by its own
 * height, then starts the sheet-height animator with listener tag 2.
 */
package defpackage;

import android.animation.AnimatorSet;
import android.view.View;

public final class AnimationStarter implements Runnable {
    public final int action;
    public final FabTransform fab;

    public AnimationStarter(FabTransform fabTransform, int action) {
        this.action = action;
        this.fab = fabTransform;
    }

    @Override
    public final void run() {
        int action = this.action;
        FabTransform fabTransform = this.fab;
        switch (action) {
            default: 
                View view = fabTransform.sheet;
                // The sheet begins the animation shifted down by its full height.
                view.setTranslationY(view.getHeight());
                AnimatorSet animatorSet = fabTransform.createSheetHeightAnimator(true);
                animatorSet.addListener(new FabAnimatorListener(fabTransform, 2));
                animatorSet.start();
                return;
            case 0: 
                AnimatorSet animatorSet2 = fabTransform.createTransformAnimator(true);
                animatorSet2.addListener(new FabAnimatorListener(fabTransform, 0));
                animatorSet2.start();
        }
    }
}
