/*
 * Moves the bottom inset along with a system bar insets animation, frame by frame: onPrepare
 * raises the activity's appliedInsets flag, onProgress passes the navigation bar's current bottom
 * inset to applyBottomInset, and onEnd lowers the flag.
 */
package defpackage;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * While the system bars animate, moves the bottom inset with them; WindowInsetsHandler leaves the
 * bottom inset alone meanwhile.
 */
public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final BaseEdgeToEdgeActivity activity;

    public InsetsAnimationCallback(BaseEdgeToEdgeActivity activity) {
        // DISPATCH_MODE_STOP means the animation is not dispatched on to the children of the view
        // this callback is set on.
        super(DISPATCH_MODE_STOP);
        this.activity = activity;
        activity.edgeToEdgeEnabled = true;
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        activity.appliedInsets = true;
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animations) {
        activity.applyBottomInset(insets.getInsets(WindowInsets.Type.navigationBars()).bottom);
        return insets;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        activity.appliedInsets = false;
    }
}
