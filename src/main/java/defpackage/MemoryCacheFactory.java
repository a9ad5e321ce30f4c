/*
 * Builds cache limits from the device memory class. Devices under 32 MiB get 4 MiB, devices under
 * 64 MiB get 6 MiB, and larger devices get a quarter of the class, all with 256 entries and a
 * five-minute maximum age.
 */
package defpackage;

import android.app.ActivityManager;

import java.util.concurrent.TimeUnit;

public final class MemoryCacheFactory implements EnabledSupplier {
    public final ActivityManager activityManager;

    public static final long maxAgeMs = TimeUnit.MINUTES.toMillis(5);

    public MemoryCacheFactory(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public Object get() {
        int maxSizeBytes = Math.min(activityManager.getMemoryClass() * 1048576, Integer.MAX_VALUE);
        int maxCacheSizeOnLowMemoryDevice;
        // For example, a memory class of 128 gives 134217728 bytes and a 32 MiB cache, while a
        // class of 48 gives 6 MiB.
        if (maxSizeBytes < 33554432) {
            maxCacheSizeOnLowMemoryDevice = 4194304;
        } else if (maxSizeBytes < 67108864) {
            maxCacheSizeOnLowMemoryDevice = 6291456;
        } else {
            maxCacheSizeOnLowMemoryDevice = maxSizeBytes / 4;
        }
        return new ItemMetrics(
                maxCacheSizeOnLowMemoryDevice,
                256,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE,
                maxAgeMs);
    }
}
