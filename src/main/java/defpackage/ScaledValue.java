/*
 * Immutable scale factor with a relative flag; IDENTITY holds scale 1 and is not relative.
 */
package defpackage;

public final class ScaledValue {
    public static final ScaledValue IDENTITY = new ScaledValue(1, false);

    public final boolean relative;
    public final float scale;

    public ScaledValue(float scale, boolean relative) {
        this.relative = relative;
        this.scale = scale;
    }
}
