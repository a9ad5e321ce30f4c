/*
 * Mutable holder of width, fill and stroke colours, styles, alphas and flags.
 */
package defpackage;

public final class DrawingState {
    public int width;
    public ColorSpec fillColor, strokeColor;
    public int strokeStyle;
    public boolean enabled, visible;
    public int fillType;
    public int strokeWidth, strokeAlpha, fillAlpha;
}
