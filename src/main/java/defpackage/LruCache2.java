package defpackage;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Fixed-capacity cache that evicts the least recently used entry once more than maxSize entries
 * are held. size tracks the entry count, and all reads and writes of the map and counters happen
 * under this object's lock.
 */
public class LruCache2<K, V> {
    public final LinkedHashMap<K, V> map;
    public int size;
    public final int maxSize;
    public int hitCount;
    public int missCount;

    /**
     * @param maxSize the maximum number of entries in the cache.
     */
    public LruCache2(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        // The true flag orders the map by access, so get() and put() move a key to the end and the
        // iterator's first entry is the least recently used.
        this.map = new LinkedHashMap<K, V>(0, 0.75f, true);
    }

    /**
     * Returns the value for {@code key} if it exists in the cache. If a value
     * was returned, it is moved to the head of the queue. This returns null if
     * a value is not cached.
     */
    public final V get(K key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }

        V mapValue;
        synchronized (this) {
            mapValue = map.get(key);
            if (mapValue != null) {
                hitCount++;
                return mapValue;
            }
            missCount++;
        }

        return null;
    }

    /**
     * Caches {@code value} for {@code key}. The value is moved to the head of
     * the queue.
     *
     * @return the previous value mapped by {@code key}.
     */
    public final V put(K key, V value) {
        if (key == null) {
            throw new NullPointerException("key == null || value == null");
        }

        V previous;
        synchronized (this) {
            // Counting before the put and undoing it on replacement keeps size equal to the entry
            // count when an existing key is overwritten.
            boolean existed = map.containsKey(key);
            size++;
            previous = map.put(key, value);
            if (existed) {
                size--;
            }
        }

        // Remove the eldest entries until the number of entries is at or below maxSize.
        while (true) {
            synchronized (this) {
                // size must match the map: never negative, and zero whenever the map is empty.
                if (size < 0 || (map.isEmpty() && size != 0)) {
                    throw new IllegalStateException(getClass().getName()
                            + ".sizeOf() is reporting inconsistent results!");
                }

                if (size <= maxSize || map.isEmpty()) {
                    break;
                }

                // With maxSize 2, putting a and b, reading a, then putting c evicts b, because a
                // was touched more recently.
                Map.Entry<K, V> toEvict = map.entrySet().iterator().next();
                K key2 = toEvict.getKey();
                map.remove(key2);
                size--;
            }
        }
        return previous;
    }

    @Override
    public final synchronized String toString() {
        int accesses = hitCount + missCount;
        // Integer division rounds down, so 2 hits in 3 accesses report 66%.
        int hitPercent = accesses != 0 ? (100 * hitCount / accesses) : 0;
        return String.format(Locale.US, "LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]",
                maxSize, hitCount, missCount, hitPercent);
    }
}
