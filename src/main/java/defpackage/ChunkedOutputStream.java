/*
 * Wraps a stream and writes each non-empty write as one HTTP/1.1 chunk: its length in hex, CRLF,
 * the bytes, then CRLF. writeEndChunk writes the zero-size chunk and final CRLF that end the body.
 * close is inherited and does not write them.
 */
package defpackage;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ChunkedOutputStream extends FilterOutputStream {
    public final void writeEndChunk() throws IOException {
        this.out.write("0\r\n\r\n".getBytes());
    }

    @Override
    public final void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        // An empty write is skipped because a zero-size chunk would end the body.
        if (length == 0) {
            return;
        }
        // Example: a 26-byte write gets the header 1a followed by CRLF.
        this.out.write(String.format("%x\r\n", Integer.valueOf(length)).getBytes());
        this.out.write(buffer, offset, length);
        this.out.write("\r\n".getBytes());
    }

    public ChunkedOutputStream(OutputStream out) {
        super(out);
    }
}
