/*
 * Animation property whose apply leaves the view unchanged at every fraction.
 */
package defpackage;

import android.view.View;

public final class ScaleAnimator extends AnimationProperty {
    @Override
    public final void apply(View view, float fraction) {
    }
}
