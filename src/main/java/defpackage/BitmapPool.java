/*
 * Pools Bitmap objects through BasePool, with bucket keys measured in bytes: the bucket size and
 * byte size of a request are the same number, new entries are 1-pixel-wide RGB_565 bitmaps, and
 * entries that are taken again have their pixels cleared first. Only bitmaps that are unrecycled
 * and mutable count as reusable, and released ones are recycled.
 */
package defpackage;

import android.graphics.Bitmap;

public final class BitmapPool extends BasePool implements PoolOps {
    public BitmapPool(MediaTypes sizeStrategy, BucketConfig bucketer, FirstStrongDirectionality bitmapCloseableRefType) {
        super(sizeStrategy, bucketer, bitmapCloseableRefType);
        this.Dispatcher = false;
        sizeStrategy.getClass();
        bitmapCloseableRefType.getClass();
    }

    @Override
    public final int bucketSize(int i) {
        return i;
    }

    @Override
    public final Object takeValue(BucketPool bucketPool) {
        Bitmap bitmap = (Bitmap) super.takeValue(bucketPool);
        if (bitmap != null) {
            bitmap.eraseColor(0);
            return bitmap;
        }
        return bitmap;
    }

    @Override
    public final int sizeOfValue(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        bitmap.getClass();
        return bitmap.getAllocationByteCount();
    }

    @Override
    public final Object allocate(int i) {
        // RGB_565 uses 2 bytes per pixel, so a request of i bytes becomes ceil(i/2) rows in a
        // single column; for example, 5 bytes gives 3 rows, or 6 bytes.
        return Bitmap.createBitmap(1, (int) Math.ceil(((double) i) / 2.0d), Bitmap.Config.RGB_565);
    }

    @Override
    public final int byteSize(int i) {
        return i;
    }

    @Override
    public final void release(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        bitmap.getClass();
        bitmap.recycle();
    }

    @Override
    public final boolean isReusable(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        bitmap.getClass();
        return !bitmap.isRecycled() && bitmap.isMutable();
    }
}
