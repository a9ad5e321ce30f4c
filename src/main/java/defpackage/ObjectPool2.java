package defpackage;

/**
 * A pool of reusable objects; kind says which objects.
 */
public final class ObjectPool2 {
    public final int kind;

    public ObjectPool2(int kind) {
        this.kind = kind;
    }
}
