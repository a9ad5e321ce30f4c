/*
 * Declares a closable, flushable sink that writes buffers at given positions and also supplies a
 * reader.
 */
package defpackage;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ChunkWriter extends Closeable, Flushable {

    @Override
    void close();

    void write(Buffer byteString, long position);

    @Override
    void flush() throws IOException;

    Reader reader();
}
