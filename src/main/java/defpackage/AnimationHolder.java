/*
 * Holds one of a view Animation or an Animator; each constructor sets its own kind and leaves the
 * other null.
 */
package defpackage;

import android.animation.Animator;
import android.view.animation.Animation;

public final class AnimationHolder {
    public final Animation animation;
    public final Animator animator;

    public AnimationHolder(Animation anim) {
        animation = anim;
        animator = null;
    }

    public AnimationHolder(Animator anim) {
        animation = null;
        animator = anim;
    }
}
