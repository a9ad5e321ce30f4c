/*
 * Wraps a stream in a BufferedInputStream and reads all of it as text; close closes the wrapped
 * stream.
 */
package defpackage;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Bytes read from a stream; in supports mark/reset.
 */
public class BufferedSource implements Closeable {
    public final InputStream in;

    public BufferedSource(InputStream in) {
        this.in = new BufferedInputStream(in);
    }

    // Reads the rest of the stream as text in charset.
    public final String readString(Charset charset) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 8192-byte chunks until read returns -1, so the whole body is held in
            // memory.
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding waits for the full byte array, so a multi-byte character split across two
            // chunks is still decoded whole.
            return new String(out.toByteArray(), charset);
        } catch (IOException e) {
            throw IoUtils.rethrow(e);
        }
    }

    @Override
    public final void close() throws IOException {
        in.close();
    }
}
