/*
 * Keeps released values in a FIFO list. The available counter caps how many releases are accepted,
 * and acquire does not change it. The constructor always sets threadSafe to false, so release
 * takes the lenient branch that logs instead of checking.
 */
package defpackage;

import java.util.LinkedList;
import java.util.Locale;

//Resource bucket pool
public class BucketPool<T> {
    public final int capacity;
    public int available;
    public final boolean threadSafe;
    public final LinkedList<T> items;
    public final int maxCount;

    public BucketPool(int capacity, int maxCount, int available) {
        // capacity must be positive, while maxCount and available must be non-negative.
        DrawableLoader.check(capacity > 0);
        DrawableLoader.check(maxCount >= 0);
        DrawableLoader.check(available >= 0);
        this.capacity = capacity;
        this.maxCount = maxCount;
        this.items = new LinkedList<>();
        this.available = available;
        this.threadSafe = false;
    }

    public final void release(T value) {
        // A null value throws here, before the counter changes.
        value.getClass();
        if (this.threadSafe) {
            DrawableLoader.check(this.available > 0);
            --this.available;
            this.store(value);
        } else if (this.available > 0) {
            --this.available;
            this.store(value);
        } else {
            Object[] args = new Object[1];
            args[0] = value;
            int level = 6;
            if (LogSettings.logger.isLoggable(level)) {
                DnsResolver.logMessage(level, "BUCKET",
                        String.format((Locale) null, "Tried to release value %s from an empty bucket!", args));
            }
        }

    }

    public void store(T value) {
        this.items.add(value);
    }

    public T acquire() {
        // Returns the oldest stored value, or null when the list is empty.
        return this.items.poll();
    }
}
