package defpackage;

import java.io.FilterInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * Inflates a gzip body. The header is read on the first read, so constructing does no I/O.
 */
public final class GzipSource extends FilterInputStream {

    public GzipSource(BufferedSource source) {
        super(source.in);
    }

    @Override
    public final int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (!(in instanceof GZIPInputStream)) {
            in = new GZIPInputStream(in);
        }
        return in.read(b, off, len);
    }
}
