/*
 * A Closeable that owns one of two resources, selected by kind: 0 is an exclusive lock on a file
 * held through a FileOutputStream, and 1 is a wrapped InputStream paired with a
 * ConfigurableDelegate. close() releases whichever resource the constructor set up.
 */
package defpackage;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileLock;

public final class FileLocker implements Closeable {
    public final AutoCloseable closeable;
    public final int kind;
    public final Object resource;

    public FileLocker(ConfigurableDelegate configurableDelegate, InputStream inputStream) {
        this.kind = 1;
        this.resource = configurableDelegate;
        this.closeable = inputStream;
    }

    @Override
    public final void close() throws IOException {
        if (this.kind != 0) {
            ((InputStream) this.closeable).close();
            return;
        }
        try {
            // The stream is closed in finally, so it is closed even when releasing the lock
            // throws.
            if (((FileLock) this.closeable) != null) {
                ((FileLock) this.closeable).release();
            }
        } finally {
            ((FileOutputStream) this.resource).close();
        }
    }

    public FileLocker(File file) throws IOException {
        this.kind = 0;
        // Opening a FileOutputStream truncates the file. lock() then blocks until it gets the
        // whole-file lock, and if lock() throws, the stream is closed before the exception
        // propagates.
        Object obj = new FileOutputStream(file);
        this.resource = obj;
        FileLock fileLock = null;
        try {
            fileLock = ((FileOutputStream) obj).getChannel().lock();
        } finally {
            if (fileLock == null) {
                ((FileOutputStream) obj).close();
            }
        }
        this.closeable = fileLock;
    }
}
