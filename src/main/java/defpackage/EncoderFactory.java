/*
 * Wraps a byte array; encode turns a string into its UTF-8 bytes, so "é" gives two bytes.
 */
package defpackage;

import java.nio.charset.StandardCharsets;

/**
 * Bytes of a string in UTF-8.
 */
public final class EncoderFactory {
    public final byte[] data;

    public EncoderFactory(byte[] data) {
        this.data = data;
    }

    public static EncoderFactory encode(String s) {
        return new EncoderFactory(s.getBytes(StandardCharsets.UTF_8));
    }
}
