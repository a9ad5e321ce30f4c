/*
 * A read-only list of size zero; AbstractList makes add and set throw
 * UnsupportedOperationException.
 */
package defpackage;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty list.
 */
public final class EmptyResults extends AbstractList implements RandomAccess {
    public static final EmptyResults INSTANCE = new EmptyResults();

    @Override
    public Object get(int index) {
        // Every index is out of range, so even get(0) throws.
        throw new IndexOutOfBoundsException("Empty list has no element at index " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
