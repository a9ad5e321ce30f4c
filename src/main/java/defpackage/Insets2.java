/*
 * Pixel insets on four sides. of is a factory equal to the constructor, and toString prints every
 * side, e.g. Insets{left=0, top=24, right=0, bottom=48}.
 */
package defpackage;

/**
 * Insets in pixels on the four sides.
 */
public final class Insets2 {
    public final int left, top, right, bottom;

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets2 of(int left, int top, int right, int bottom) {
        return new Insets2(left, top, right, bottom);
    }

    @Override
    public final String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
