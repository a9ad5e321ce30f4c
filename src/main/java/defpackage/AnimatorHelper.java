/*
 * Static wrapper setting an ObjectAnimator's auto-cancel of conflicting running animators.
 */
package defpackage;

import android.animation.ObjectAnimator;

public abstract class AnimatorHelper {
    public static void applyAutoCancel(final ObjectAnimator animation, final boolean autoCancel) {
        animation.setAutoCancel(autoCancel);
    }
}
