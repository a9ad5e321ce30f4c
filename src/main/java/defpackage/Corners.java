/*
 * Immutable set of four corner sizes, one per corner, fixed at construction.
 */
package defpackage;

/**
 * Holds the sizes of the four corners.
 */
public final class Corners {

    /**
     * Shared zero-size corner, used for a square corner.
     */
    public static final FixedCornerSize ZERO = new FixedCornerSize(0.0F);

    public final CornerSize bottomRight;

    public final CornerSize bottomLeft;

    public final CornerSize topRight;

    public final CornerSize topLeft;

    /**
     * Arguments run clockwise from top-left, so bottom-right comes before bottom-left.
     */
    public Corners(CornerSize topLeft, CornerSize topRight, CornerSize bottomRight, CornerSize bottomLeft) {

        this.topLeft = topLeft;

        this.bottomRight = bottomRight;

        this.bottomLeft = bottomLeft;

        this.topRight = topRight;

    }

}
