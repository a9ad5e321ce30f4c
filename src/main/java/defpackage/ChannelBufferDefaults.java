/*
 * Reads the default channel buffer size once, at class load, from a system property.
 */
package defpackage;

public final class ChannelBufferDefaults {
    public static final ChannelBufferDefaults INSTANCE = new ChannelBufferDefaults();
    public static final int DEFAULT_BUFFER_SIZE = (int) CacheLock.readSystemProperty(64, 1, 2147483646,
            "kotlinx.coroutines.channels.defaultBuffer");
}
