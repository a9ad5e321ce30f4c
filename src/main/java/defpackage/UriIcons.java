/*
 * Builds an adaptive-bitmap Icon that loads its image from a content URI.
 */
package defpackage;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class UriIcons {

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

}
