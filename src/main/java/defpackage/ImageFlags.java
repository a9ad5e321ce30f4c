/*
 * A plain mutable holder of progressive, cacheable, lossless and quality image settings.
 */
package defpackage;

public final class ImageFlags
{
    public boolean progressive;
    public boolean cacheable;
    public int quality;
    public boolean lossless;
}
