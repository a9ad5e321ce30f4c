/*
 * Pooled holder for two context references and a size, reused through a shared object pool.
 */
package defpackage;

public final class RecycledHolder {
    public static final ObjectPool pool = new ObjectPool(20, 1);
    public ContextRef context;
    public int size;
    public ContextRef secondary;

    public static RecycledHolder obtain() {
        // A null from acquire means the pool has nothing to give, so a fresh instance is made.
        RecycledHolder recycledAdsGroup = (RecycledHolder) pool.acquire();
        return recycledAdsGroup != null ? recycledAdsGroup : new RecycledHolder();
    }
}
