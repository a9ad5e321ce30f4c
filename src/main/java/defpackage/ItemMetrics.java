/*
 * Immutable record of an item's left, top, right and bottom edges, plus a long id.
 */
package defpackage;

public final class ItemMetrics {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final long id;

    public ItemMetrics(int left, int top, int right, int bottom, long id) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.id = id;
    }
}
