/*
 * Sets one View property on each apply call, chosen by the int code fixed at construction, with
 * the inherited interpolate turning progress t into the value.
 */
package defpackage;

import android.view.View;

public final class ViewPropertySetter extends ViewPropertyApplier {
    // Selects the view property to animate; any value above 10 sets translationZ
    public final int property;

    public ViewPropertySetter(int property) {
        this.property = property;
    }

    @Override
    public final void apply(View view, float t) {
        // Codes map as 0 alpha, 1 elevation, 2 and 3 pivot X and Y, 4 to 6 rotation, rotation X
        // and rotation Y, 7 and 8 scale X and Y, and 9 and 10 translation X and Y. Default sits in
        // the middle of the switch but still catches only codes that match no case, including
        // negatives, so -1 and 11 both set translationZ.
        switch (property) {
            case 9:
                view.setTranslationX(interpolate(t));
                break;
            case 10:
                view.setTranslationY(interpolate(t));
                break;
            default:
                view.setTranslationZ(interpolate(t));
                break;
            case 7:
                view.setScaleX(interpolate(t));
                break;
            case 8:
                view.setScaleY(interpolate(t));
                break;
            case 4:
                view.setRotation(interpolate(t));
                break;
            case 5:
                view.setRotationX(interpolate(t));
                break;
            case 6:
                view.setRotationY(interpolate(t));
                break;
            case 2:
                view.setPivotX(interpolate(t));
                break;
            case 3:
                view.setPivotY(interpolate(t));
                break;
            case 0:
                view.setAlpha(interpolate(t));
                break;
            case 1:
                view.setElevation(interpolate(t));
                break;
        }
    }
}
