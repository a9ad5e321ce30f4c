package defpackage;

import java.io.ByteArrayInputStream;

/**
 * Bytes held in memory; a new buffer is empty.
 */
public final class Buffer extends BufferedSource {

    public Buffer() {
        super(new ByteArrayInputStream(new byte[0]));
    }
}
