/*
 * Keeps one map, entries, that several operations share. addMigrations groups Migration objects by
 * start and end version. get, put and remove handle AdRequest2 references keyed by DrawableAd
 * under the object's lock. putAll copies a preference-style map with primitive arrays boxed. The
 * int constructor creates the map, the no-argument constructor leaves entries null, and every
 * method dereferences it.
 */
package defpackage;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class ResourceCache {
    public HashMap entries;

    /**
     * Mode 1 gives a LinkedHashMap, which iterates in insertion order; any other value gives a
     * plain HashMap.
     */
    public ResourceCache(int mode) {
        if (mode == 1) {
            this.entries = new LinkedHashMap();
        } else {
            this.entries = new HashMap();
        }
    }

    public ResourceCache() {
    }

    /**
     * Synchronized so the count is read under the same lock as the cache methods.
     */
    public synchronized void logSize() {
        Logger.verbose(ResourceCache.class, "Count = %d", this.entries.size());
    }

    /**
     * Builds a two-level index from start version to a TreeMap of end version to migration.
     * Example: 1→2, 1→3 and 2→3 give {1: {2, 3}, 2: {3}}, with end versions in ascending order. A
     * repeated start and end pair logs a warning, and the later migration replaces the earlier
     * one. Not synchronized.
     */
    public void addMigrations(Migration... migrations) {
        Preconditions.checkNotNull(migrations, "migrations");
        Migration[] migrationsArray = migrations;
        int migrationsLength = migrations.length;

        for(int i = 0; i < migrationsLength; ++i) {
            Migration migration = migrationsArray[i];
            int startVersion = migration.startVersion;
            Object startMigrationsObj = this.entries.get(startVersion);
            if (startMigrationsObj == null) {
                startMigrationsObj = new TreeMap();
                this.entries.put(startVersion, startMigrationsObj);
            }

            TreeMap startMigrations = (TreeMap)startMigrationsObj;
            int endVersion = migration.endVersion;
            if (startMigrations.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + startMigrations.get(endVersion) + " with " + migration);
            }

            startMigrations.put(endVersion, migration);
        }

    }

    /**
     * A missing key returns null. A stored reference is checked under its own lock: if it is still
     * valid, the caller gets the result of cloneOrNull, not the stored reference; otherwise the
     * entry is evicted, a warning is logged and null is returned.
     */
    public synchronized AdRequest2 get(DrawableAd resourceId) {
        DrawableAd checkedResourceId = resourceId;
        if (resourceId == null) {
            throw new NullPointerException("resourceId");
        } else {
            AdRequest2 cachedResource = (AdRequest2)this.entries.get(checkedResourceId);
            if (cachedResource != null) {
                synchronized(cachedResource) {
                    if (AdRequest2.isValid(cachedResource)) {
                        return AdRequest2.cloneOrNull(cachedResource);
                    } else {
                        this.entries.remove(checkedResourceId);
                        Logger.warn(ResourceCache.class, "Found closed reference %d for key %s (%d)", System.identityHashCode(cachedResource), resourceId.getKeyString(), System.identityHashCode(checkedResourceId));
                        return null;
                    }
                }
            } else {
                return cachedResource;
            }
        }
    }

    /**
     * Requires a valid reference and never stores it. With no entry for the key it returns at
     * once; otherwise the entry is removed only when both references wrap the same underlying
     * object. Example: both wrap R, so the key is dropped; if the given one wraps S, the entry
     * stays.
     */
    public synchronized void put(DrawableAd key, AdRequest2 reference) {
        if (key == null) {
            throw new NullPointerException("resourceId");
        } else if (reference == null) {
            throw new NullPointerException("closeableReference");
        } else {
            DrawableLoader.checkArgument(AdRequest2.isValid(reference));
            AdRequest2 existing = (AdRequest2)this.entries.get(key);
            if (existing == null) {
                return;
            }

            // Either copy can be null, which the check below treats as no match.
            ClosableResource existingResource = ClosableResource.copyOf(existing.sharedReference);
            ClosableResource newResource = ClosableResource.copyOf(reference.sharedReference);

            try {
                // only drop the entry when both point at the same underlying resource
                if (existingResource == null || newResource == null || existingResource.underlying() != newResource.underlying()) {
                    return;
                }
                this.entries.remove(key);
            } finally {
                ClosableResource.closeQuietly(newResource);
                ClosableResource.closeQuietly(existingResource);
                AdRequest2.closeSafely(existing);
            }

            // Reached only when the entry was removed, because the early return skips it.
            this.logSize();
        }
    }

    /**
     * The map is changed under the lock, while detach and close run outside it; close runs even if
     * detach throws. A missing key does nothing.
     */
    public void remove(DrawableAd key) {
        if (key == null) {
            throw new NullPointerException("resourceId");
        } else {
            AdRequest2 removed;
            synchronized(this) {
                removed = (AdRequest2)this.entries.remove(key);
            }

            if (removed == null) {
                return;
            } else {
                try {
                    removed.detach();
                } finally {
                    removed.close();
                }

                return;
            }
        }
    }

    /**
     * Null values are stored as null. Boolean, Byte, Integer, Long, Float, Double, String and
     * arrays of these are stored as they are. Primitive arrays of the six matching kinds are
     * copied into boxed arrays, so int[]{1, 2} becomes Integer[]{1, 2}.
     */
    public void putAll(HashMap prefsMap) {
        Iterator iterator = prefsMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, ?> entry = (Map.Entry) iterator.next();
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                this.entries.put(key, null);
                continue;
            }
            Class valueClass = value.getClass();
            // Compares exact classes, and any class not listed goes to the primitive-array
            // branches.
            if (valueClass != Boolean.class && valueClass != Byte.class && valueClass != Integer.class && valueClass != Long.class && valueClass != Float.class && valueClass != Double.class && valueClass != String.class && valueClass != Boolean[].class && valueClass != Byte[].class && valueClass != Integer[].class && valueClass != Long[].class && valueClass != Float[].class && valueClass != Double[].class && valueClass != String[].class) {
                // primitive arrays are stored boxed
                int i;
                if (valueClass == boolean[].class) {
                    boolean[] values = (boolean[]) value;
                    String tag = DataValues.TAG;
                    Boolean[] boxed = new Boolean[values.length];

                    for(i = 0; i < values.length; ++i) {
                        boxed[i] = values[i];
                    }

                    this.entries.put(key, boxed);
                } else if (valueClass == byte[].class) {
                    byte[] values = (byte[]) value;
                    String tag = DataValues.TAG;
                    Byte[] boxed = new Byte[values.length];

                    for(i = 0; i < values.length; ++i) {
                        boxed[i] = values[i];
                    }

                    this.entries.put(key, boxed);
                } else if (valueClass == int[].class) {
                    int[] values = (int[]) value;
                    String tag = DataValues.TAG;
                    Integer[] boxed = new Integer[values.length];

                    for(i = 0; i < values.length; ++i) {
                        boxed[i] = values[i];
                    }

                    this.entries.put(key, boxed);
                } else if (valueClass == long[].class) {
                    long[] values = (long[]) value;
                    String tag = DataValues.TAG;
                    Long[] boxed = new Long[values.length];

                    for(i = 0; i < values.length; ++i) {
                        boxed[i] = values[i];
                    }

                    this.entries.put(key, boxed);
                } else if (valueClass == float[].class) {
                    float[] values = (float[]) value;
                    String tag = DataValues.TAG;
                    Float[] boxed = new Float[values.length];

                    for(i = 0; i < values.length; ++i) {
                        boxed[i] = values[i];
                    }

                    this.entries.put(key, boxed);
                } else {
                    // Any other type, such as Short, Character or char[], throws; entries put
                    // earlier in the loop stay in the map.
                    if (valueClass != double[].class) {
                        throw new IllegalArgumentException("Key " + key + " has invalid type " + valueClass);
                    }

                    double[] values = (double[]) value;
                    String tag = DataValues.TAG;
                    Double[] boxed = new Double[values.length];

                    for(i = 0; i < values.length; ++i) {
                        boxed[i] = values[i];
                    }

                    this.entries.put(key, boxed);
                }
            } else {
                this.entries.put(key, value);
            }
        }

    }
}
