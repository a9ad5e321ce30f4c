/*
 * A pool of byte arrays built on BasePool, in which an array's size in bytes equals its length.
 * The constructor copies the bucket sizes from the config's SparseIntArray keys into mBuckets in
 * ascending key order. get rounds a request up to the first bucket at least that large, returns
 * the request unchanged when no bucket fits, and rejects sizes of zero or less.
 */
package defpackage;

import android.util.SparseIntArray;

import java.util.Objects;

public class SparseBytePool extends BasePool {
    public final int[] mBuckets;

    public SparseBytePool(MediaTypes platformDecider, BucketConfig poolParams, FirstStrongDirectionality counter) {
        super(platformDecider, poolParams, counter);
        SparseIntArray bucketSizes = poolParams.sizes;
        // SparseIntArray keeps its keys sorted ascending, so mBuckets is ascending and get can
        // stop at the first fit.
        this.mBuckets = new int[bucketSizes.size()];
        for (int i = 0; i < bucketSizes.size(); i++) {
            this.mBuckets[i] = bucketSizes.keyAt(i);
        }
        // Fails at construction with a NullPointerException if the base class left either field
        // null.
        Objects.requireNonNull(this.platformDecider);
        Objects.requireNonNull(this.counter);
    }

    @Override
    public int getSizeInBytes(int size) {
        return size;
    }

    @Override
    public void verifyValue(Object value) {
        Objects.requireNonNull((byte[]) value);
    }

    @Override
    public Object alloc(int size) {
        return new byte[size];
    }

    @Override
    public int getSize(Object value) {
        byte[] bytes = (byte[]) Objects.requireNonNull(value);
        return bytes.length;
    }

    @Override
    public int get(int size) {
        // With buckets 1024 and 4096, get(2000) returns 4096, get(5000) returns 5000 because no
        // bucket fits, and get(0) throws.
        if (size <= 0) {
            throw new ErrorWrapper(Integer.valueOf(size));
        }
        int[] iArr = this.mBuckets;
        for (int i : iArr) {
            if (i >= size) {
                return i;
            }
        }
        return size;
    }
}
