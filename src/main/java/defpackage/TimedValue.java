/*
 * Holds a body source together with its length and a content type, given either as a ContentType
 * or as a String. The length is stored in the field named timestamp, and the content type in
 * payload.
 */
package defpackage;

public final class TimedValue extends BodySource {

    public final BufferedSource source;

    public final long timestamp;
    public final Object payload;
    // 0 when built from a ContentType, 1 when built from a String
    public final int kind;

    public TimedValue(long contentLength, ContentType contentType, Buffer in) {
        kind = 0;
        payload = contentType;
        timestamp = contentLength;
        source = in;
    }

    public TimedValue(String contentType, long contentLength, BufferedSource2 in) {
        kind = 1;
        payload = contentType;
        timestamp = contentLength;
        source = in;
    }
}
