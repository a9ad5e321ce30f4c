/*
 * Supplies a fixed default size of 512.
 */
package defpackage;

public abstract class BufferConfig {
    public static int defaultSize() {
        return 512;
    }
}
