package defpackage;

/**
 * Reusable byte arrays: get one of at least a size, release it when done.
 */
public interface BytePool {
    Object get(int size);

    void release(byte[] array);
}
