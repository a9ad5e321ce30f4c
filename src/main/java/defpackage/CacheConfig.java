/*
 * Holds a shared memory cache slot and size limits that are worked out once from the JVM's maximum
 * heap.
 */
package defpackage;

public abstract class CacheConfig {
    public static volatile MemoryCache cache;

    public static final int memoryLimit;

    public static final int entryLimit = 384;

    static {
        int min = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
        // Above 16 MiB the limit is three quarters of the heap: a 64 MiB heap gives 48 MiB, and an
        // 8 MiB heap gives 4 MiB.
        memoryLimit = min > 16777216 ? (min / 4) * 3 : min / 2;
    }
}
