package defpackage;

import android.net.Uri;

/**
 * An image to load: its source and how to size and rotate it.
 */
public final class ImageRequest {
    public Uri sourceUri;
    public Object resizeOptions;
    public Object rotationOptions;
}
