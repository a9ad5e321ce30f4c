package defpackage;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * State checks and drawable loading.
 */
public final class DrawableLoader {

    // Throws IllegalStateException when the condition does not hold.
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
