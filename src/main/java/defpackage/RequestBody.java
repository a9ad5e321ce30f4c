package defpackage;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The body of a request: its type (may be null), its length and its bytes.
 */
public abstract class RequestBody {
    public final ContentType contentType;
    public final long contentLength;

    public RequestBody(ContentType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    public abstract void writeTo(OutputStream out) throws IOException;
}
