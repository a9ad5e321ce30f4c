package defpackage;

import java.io.File;

/**
 * A finished cache entry: its resource key and file.
 */
public final class CntEntry {
    public final String key;
    public final File file;

    public CntEntry(String key, File file) {
        this.key = key;
        this.file = file;
    }
}
