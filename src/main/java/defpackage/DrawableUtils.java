/*
 * Static helpers that load a drawable from Resources with a theme applied, either by resource id
 * alone or by id for a chosen screen density.
 */
package defpackage;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public abstract class DrawableUtils {

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }

    public static Drawable getDensityDrawable(Resources resources, int id, int density, Resources.Theme theme) {
        return resources.getDrawableForDensity(id, density, theme);
    }

}
