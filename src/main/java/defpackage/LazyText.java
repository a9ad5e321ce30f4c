package defpackage;

import java.nio.charset.StandardCharsets;

/**
 * A string field's UTF-8 bytes, decoded on first use.
 */
public final class LazyText {
    public final byte[] bytes;

    public LazyText(byte[] bytes) {
        this.bytes = bytes;
    }

    public String resolve() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
