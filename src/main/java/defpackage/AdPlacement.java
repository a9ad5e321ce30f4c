/*
 * Collects fetched bytes in memory and counts every byte written through the array write.
 */
package defpackage;

import java.io.ByteArrayOutputStream;

/**
 * The bytes fetched so far, with their count.
 */
public final class AdPlacement extends ByteArrayOutputStream {
    public int bytesWritten;

    public AdPlacement(int expectedSize) {
        // An expected size of 0 or less still gets a 32-byte buffer, which grows as needed.
        super(Math.max(expectedSize, 32));
    }

    @Override
    public final synchronized void write(byte[] buffer, int offset, int length) {
        super.write(buffer, offset, length);
        bytesWritten += length;
    }
}
