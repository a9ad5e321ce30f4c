/*
 * Immutable pair of a File and the integer index given at construction.
 */
package defpackage;

import java.io.File;

public final class IndexedFile {
    public final File file;
    public final int index;

    public IndexedFile(int id, File srcfile) {
        this.index = id;
        this.file = srcfile;
    }
}
