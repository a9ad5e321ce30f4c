package defpackage;

import java.io.InputStream;

/**
 * A BufferedSource over a stream of the network or a decoder such as GzipSource.
 */
public final class BufferedSource2 extends BufferedSource {

    public BufferedSource2(InputStream in) {
        super(in);
    }
}
