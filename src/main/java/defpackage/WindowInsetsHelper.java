/*
 * Static pass-throughs to platform APIs that read historical process exit reasons, build
 * window-insets animation bounds and animations, and set insets on a WindowInsets.Builder;
 * doNothing has an empty body.
 */
package defpackage;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsHelper {

    public static void doNothing() {
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package name, pid 0 and maxNum 0 ask for the calling app's records from every
        // process, with no limit on the count.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static WindowInsetsAnimation createAnimation(int type, Interpolator interpolator, long duration) {
        return new WindowInsetsAnimation(type, interpolator, duration);
    }
}
