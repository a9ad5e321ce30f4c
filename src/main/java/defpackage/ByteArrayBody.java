/*
 * Request body backed by a slice of a byte array: writeTo sends contentLength bytes starting at
 * offset.
 */
package defpackage;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A request body of byteCount bytes of content from offset.
 */
public final class ByteArrayBody extends RequestBody {
    public final int offset;
    public final byte[] content;

    public ByteArrayBody(int byteCount, int offset, ContentType contentType, byte[] content) {
        super(contentType, byteCount);
        this.offset = offset;
        this.content = content;
    }

    @Override
    public final void writeTo(OutputStream out) throws IOException {
        // The slice must fit inside content; offset plus contentLength past the array's end makes
        // write throw.
        out.write(content, offset, (int) contentLength);
    }
}
