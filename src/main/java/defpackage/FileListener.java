package defpackage;

import java.io.File;

/**
 * Visits a directory tree: each directory on the way in and out, and each file.
 */
public interface FileListener {
    void enterDirectory(File directory);

    void visitFile(File file);

    void leaveDirectory(File directory);
}
