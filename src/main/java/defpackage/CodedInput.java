/*
 * Reads protobuf wire-format fields from a stream. readTag returns each field's tag, and the
 * caller then reads the value with the matching method or passes the tag to skipField. Varints
 * carry 7 bits per byte, low group first, with the top bit set while more bytes follow. Malformed
 * input raises InvalidMessageException.
 */
package defpackage;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads protobuf wire format from a stream.
 */
public final class CodedInput {
    public final DataInputStream in;
    public int lastTag;

    public CodedInput(InputStream in) {
        this.in = new DataInputStream(in);
    }

    // The next field's tag, or 0 at the end of the input.
    public int readTag() throws IOException {
        int b = in.read();
        // End of stream gives tag 0 rather than an error; otherwise the first byte has already
        // been read, so it seeds the varint.
        lastTag = b < 0 ? 0 : (int) readVarint(b);
        // The field number is the tag shifted right by 3; the low 3 bits are the wire type.
        if (b >= 0 && lastTag >>> 3 == 0) throw new InvalidMessageException("Protocol message contained an invalid tag (zero).");
        return lastTag;
    }

    public void checkLastTagWas(int tag) throws InvalidMessageException {
        if (lastTag != tag) throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
    }

    public long readVarint() throws IOException {
        return readVarint(in.readUnsignedByte());
    }

    private long readVarint(int b) throws IOException {
        long value = 0;
        for (int shift = 0; ; shift += 7, b = in.readUnsignedByte()) {
            // For example, bytes 0xAC 0x02 give 0x2C | 2 << 7 = 300.
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
            // Ten bytes cover 64 bits, so a continuation bit set on the tenth byte is rejected.
            if (shift >= 63) throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
        }
    }

    public byte[] readBytes() throws IOException {
        return readRaw((int) readVarint());
    }

    // A string field, decoded when first read.
    public LazyText readText() throws IOException {
        return new LazyText(readBytes());
    }

    private byte[] readRaw(int size) throws IOException {
        if (size < 0) throw new InvalidMessageException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        byte[] bytes = new byte[size];
        in.readFully(bytes);
        return bytes;
    }

    // Skips the value of a field the reader doesn't know.
    public void skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0: readVarint(); break;
            case 1: readRaw(8); break;
            case 2: readBytes(); break;
            case 5: readRaw(4); break;
            default: throw new InvalidMessageException("Protocol message tag had invalid wire type.");
        }
    }
}
