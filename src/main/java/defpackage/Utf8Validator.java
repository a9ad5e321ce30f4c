/*
 * Checks short byte runs and packs them into an int, with -1 as the failure value. FAST_PATH is
 * BooleanFlag(1) only when both build flags are set and the device is not low-RAM.
 */
package defpackage;

public abstract class Utf8Validator {
    public static final BooleanFlag FAST_PATH = (BuildFlags.sdkSupported && BuildFlags.featureEnabled && !DeviceFlags.isLowRam()) ? new BooleanFlag(1) : new BooleanFlag(0);

    /**
     * Returns -1 if the leading byte exceeds -12 or the next exceeds -65; otherwise the next byte
     * is shifted up 8 bits and XORed in.
     */
    public static int encode2Bytes(int byte2, int byte1) {
        return byte2 > -12 || byte1 > -65 ? -1 : byte2 ^ (byte1 << 8);
    }

    public static int encode3Bytes(int byte3, int byte2, int byte1) {
        return (byte3 > -12 || byte2 > -65 || byte1 > -65) ? -1 : (byte3 ^ (byte2 << 8)) ^ (byte1 << 16);
    }

    /**
     * The leading byte sits just before start, so start must be at least 1. limit - start counts
     * the bytes after it: 1 selects encode2Bytes, and more than 2 throws AssertionError.
     */
    public static int encodeRange(byte[] bytes, int start, int limit) {
        byte byte0 = bytes[start - 1];
        switch (limit - start) {
            case 0:
                return byte0 > -12 ? -1 : byte0;
            case 1:
                return encode2Bytes(byte0, bytes[start]);
            case 2:
                return encode3Bytes(byte0, bytes[start], bytes[start + 1]);
            default:
                throw new AssertionError();
        }
    }
}
