package defpackage;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Static pass-through helpers that read or set an ImageView's image tint list and tint mode by
 * calling the view's own image-tint methods directly. They add no checks and no logic of their
 * own.
 */
public abstract class ImageTintHelper {
    public static void setTintList(ImageView imageView, ColorStateList tintList) {
        imageView.setImageTintList(tintList);
    }

    public static ColorStateList getTintList(ImageView imageView) {
        return imageView.getImageTintList();
    }

    public static PorterDuff.Mode getTintMode(ImageView imageView) {
        return imageView.getImageTintMode();
    }

    public static void setTintMode(ImageView imageView, PorterDuff.Mode blendMode) {
        imageView.setImageTintMode(blendMode);
    }
}
