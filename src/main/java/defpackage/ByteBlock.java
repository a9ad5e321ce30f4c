/*
 * Holds a byte array together with a size and a completeness flag, all final.
 */
package defpackage;

public final class ByteBlock {
    public final int size;
    public final byte[] data;
    public final boolean complete;

    public ByteBlock(int size, byte[] data, boolean complete) {
        this.size = size;
        this.data = data;
        this.complete = complete;
    }
}
