package defpackage;

import android.graphics.Bitmap;

public final class BitmapSizes {

    // Bitmaps that take the same memory share a key.
    public static int getSizeKey(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
