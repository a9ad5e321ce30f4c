/*
 * Pairs a ZipEntry and an int mode with a delegate whose second argument is built from the entry's
 * name, sizes and CRC.
 */
package defpackage;

import java.util.zip.ZipEntry;

public final class ZipEntryHash extends ConfigurableDelegate implements Comparable {
    public final ZipEntry entry;
    public final int mode;

    public ZipEntryHash(String hash, ZipEntry entry, int mode) {
        super(hash, String.format("pseudo-zip-hash-1-%s-%s-%s-%s", entry.getName(), entry.getSize(), entry.getCompressedSize(), entry.getCrc()), 10);
        this.entry = entry;
        this.mode = mode;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by the inherited value as strings. A non-ZipEntryHash argument throws
        // ClassCastException.
        return ((String) value).compareTo((String) ((ZipEntryHash) obj).value);
    }
}
