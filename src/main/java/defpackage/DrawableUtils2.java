/*
 * Static one-line wrappers that call the platform Drawable, InsetDrawable and
 * DrawableContainerState methods of the same name, with no added checks or state.
 */
package defpackage;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;

public abstract class DrawableUtils2 {
    public static Drawable getDrawable(InsetDrawable insetDrawable) {
        return insetDrawable.getDrawable();
    }

    public static int getAlpha(Drawable drawable) {
        return drawable.getAlpha();
    }

    /**
     * Index i is passed to the container state unchanged.
     */
    public static Drawable getChild(DrawableContainer.DrawableContainerState drawableContainerState, int i) {
        return drawableContainerState.getChild(i);
    }

    public static void setAutoMirrored(Drawable drawable, boolean z) {
        drawable.setAutoMirrored(z);
    }

    public static boolean isAutoMirrored(Drawable drawable) {
        return drawable.isAutoMirrored();
    }
}
