/*
 * Mutable holder for one Bitmap.Config value, which is null until assigned.
 */
package defpackage;

import android.graphics.Bitmap;

public final class ImageConfig
{
    public Bitmap.Config config;
}
