/*
 * Decodes a source into a result using the given Bitmap.Config, with an optional extra int
 * argument.
 */
package defpackage;

import android.graphics.Bitmap;

public interface BitmapDecoder {
    ku614u616u64d decode(final ku616u65du615 p0, final Bitmap.Config p1);
    
    ku614u616u64d decodeSized(final ku616u65du615 p0, final Bitmap.Config p1, final int p2);
}
