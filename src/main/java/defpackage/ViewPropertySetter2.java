/*
 * Writes one animated value to the View property chosen by a fixed code: 0 alpha, 1 elevation, 2
 * rotation, 3 rotationX, 4 rotationY, 5 scaleX, 6 scaleY, 7 translationX, 8 translationY, any
 * other translationZ. Each value goes through the inherited convert before it is set.
 */
package defpackage;

import android.view.View;

public final class ViewPropertySetter2 extends AnimationProperty
{
    /**
     * Set once per instance; codes outside 0 to 8, such as 9 or -1, all end up driving
     * translationZ.
     */
    public final int property;

    public ViewPropertySetter2(final int property) {
        this.property = property;
    }

    @Override
    public final void apply(final View view, final float n) {
        switch (this.property) {
            default: {
                view.setTranslationZ(this.convert(n));
                return;
            }
            case 8: {
                view.setTranslationY(this.convert(n));
                return;
            }
            case 7: {
                view.setTranslationX(this.convert(n));
                return;
            }
            case 6: {
                view.setScaleY(this.convert(n));
                return;
            }
            case 5: {
                view.setScaleX(this.convert(n));
                return;
            }
            case 4: {
                view.setRotationY(this.convert(n));
                return;
            }
            case 3: {
                view.setRotationX(this.convert(n));
                return;
            }
            case 2: {
                view.setRotation(this.convert(n));
                return;
            }
            case 1: {
                view.setElevation(this.convert(n));
                return;
            }
            case 0: {
                view.setAlpha(this.convert(n));
                return;
            }
        }
    }
}
