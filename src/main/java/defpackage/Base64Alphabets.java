/*
 * Exposes the standard Base64 alphabet as the bytes that EncoderFactory.encode builds from it.
 */
package defpackage;

public abstract class Base64Alphabets {
    public static final byte[] STANDARD = EncoderFactory.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;

    static {
        EncoderFactory.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
