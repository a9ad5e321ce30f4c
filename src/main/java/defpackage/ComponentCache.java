/*
 * Lazily creates one CacheEntry per integer index in a SparseArray, so repeated lookups of an
 * index return the same entry.
 */
package defpackage;

import android.util.SparseArray;

public final class ComponentCache {
    public final SparseArray buckets = new SparseArray();
    public int count;

    public final CacheEntry entryFor(int index) {
        final SparseArray array = this.buckets;
        Object sparseArray = array.get(index);

        if (sparseArray == null) {
            sparseArray = new CacheEntry();
            array.put(index, sparseArray);
        }

        return (CacheEntry)sparseArray;
    }
}
