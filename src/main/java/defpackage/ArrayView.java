package defpackage;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A read-only list over an array, e.g. to copy it into another collection. varargs tells that the
 * array came from a varargs call.
 */
public final class ArrayView extends AbstractList implements RandomAccess {
    public final Object[] values;
    public final boolean varargs;

    public ArrayView(Object[] values, boolean varargs) {
        this.values = values;
        this.varargs = varargs;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
