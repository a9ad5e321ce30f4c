package defpackage;

import ru.quavorio.flexota.view.CollapsableFrameLayout;
import ru.quavorio.flexota.view.InstallButton;

/**
 * Runs when a spring settles. Kind 0 shows an app page's toolbar title at the spring's value, kind 1
 * leaves a CollapsableFrameLayout expanded, kind 2 forgets an InstallButton's finished progress
 * spring.
 */
public final class AnimationEndListener2 implements Runnable {
    public final int kind;
    public final Object target;

    public AnimationEndListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppInfoFragment fragment = (AppInfoFragment) target;
                // The animator is dropped when the view is unbound.
                if (fragment.animator != null) {
                    fragment.toolbarTitle.setAlpha(fragment.animator.holder.value);
                }
                return;
            }
            case 1: {
                CollapsableFrameLayout layout = (CollapsableFrameLayout) target;
                layout.progress = 1.0f;
                layout.requestLayout();
                layout.invalidate();
                return;
            }
            default:
                ((InstallButton) target).progressAnimation = null;
        }
    }
}
