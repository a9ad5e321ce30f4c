package defpackage;

/**
 * Pool of reusable instances. Nothing is ever released into it, so acquire always finds it empty.
 */
public final class ObjectPool {
    public ObjectPool(int maxSize, int kind) {
    }

    public final Object acquire() {
        return null;
    }
}
