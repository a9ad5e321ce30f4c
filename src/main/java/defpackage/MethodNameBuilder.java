package defpackage;

/**
 * Small static helpers shared by unrelated classes.
 */
public abstract class MethodNameBuilder {
    /**
     * (a - b) * c + d; with (end, start, progress, start) this is a linear interpolation.
     */
    public static float interpolate(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
