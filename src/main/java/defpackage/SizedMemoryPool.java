/*
 * Pool subclass that passes memory, capacity and parent to its base and keeps one extra fixed
 * size.
 */
package defpackage;

public final class SizedMemoryPool extends com.facebook.imagepipeline.platform.adcel {

    public final int size;

    public SizedMemoryPool(PoolOps memory, int capacity, PoolConfig parent, int size) {
        super(memory, capacity, parent);
        this.size = size;
    }
}
