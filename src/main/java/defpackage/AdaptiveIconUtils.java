/*
 * Static wrappers over the platform adaptive-icon APIs.
 */
package defpackage;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIconUtils {
    /**
     * The first argument becomes the background layer, the second the foreground, per
     * AdaptiveIconDrawable's constructor order.
     */
    public static Drawable create(final Drawable drawable, final Drawable drawable2) {
        return new AdaptiveIconDrawable(drawable, drawable2);
    }

    public static Icon toIcon(final Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}
