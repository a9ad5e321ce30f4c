/*
 * Stores Integers unboxed in a growable int array, of which only the first count slots hold
 * elements. Every mutator calls ensureMutable before changing anything, and structural changes
 * also bump modCount, so the shared EMPTY instance, whose isMutable is cleared, goes through the
 * same check. Single inserts grow the array by roughly half plus one. addAll, equals and hashCode
 * work directly on the arrays when the other side is also an IntArrayList.
 */
package defpackage;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;

public final class IntArrayList extends IntListBase implements IndexedList {
    public static final IntArrayList EMPTY;
    /**
     * Number of elements in use; slots from count up to elements.length are spare capacity.
     */
    public int count;
    public int[] elements;

    static {
        // Shared zero-capacity instance that is marked immutable.
        IntArrayList intArrayList = new IntArrayList(new int[0], 0);
        EMPTY = intArrayList;
        intArrayList.isMutable = false;
    }

    /**
     * Keeps the given array as is, without copying; count must not exceed elements.length.
     */
    public IntArrayList(int[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Integer.valueOf(this.elements[index]);
    }

    /**
     * Checks against count rather than the array length, so spare capacity can never be read.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= this.count) {
            int i = this.count;
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + i);
        }
    }

    @Override
    public final boolean add(Object obj) {
        addInt((Integer) obj);
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        int intValue = (Integer) obj;
        ensureMutable();
        // Allows i == count, which appends at the end.
        if (i < 0 || i > this.count) {
            int i2 = this.count;
            throw new IndexOutOfBoundsException("Index:" + i + ", Size:" + i2);
        }
        int[] iArr = this.elements;
        int i3 = this.count;
        if (i3 < iArr.length) {
            System.arraycopy(iArr, i, iArr, i + 1, i3 - i);
        } else {
            // For a full array, the new capacity is count*3/2+1 (for example, 4 becomes 7), and
            // the two copies leave a gap at i for the new value.
            int[] iArr2 = new int[((i3 * 3) / 2) + 1];
            System.arraycopy(iArr, 0, iArr2, 0, i);
            System.arraycopy(this.elements, i, iArr2, i + 1, this.count - i);
            this.elements = iArr2;
        }
        this.elements[i] = intValue;
        this.count++;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        int intValue = (Integer) obj;
        ensureMutable();
        checkIndex(i);
        int[] iArr = this.elements;
        // Replaces the value in place and leaves modCount alone, since the size does not change.
        int i2 = iArr[i];
        iArr[i] = intValue;
        return Integer.valueOf(i2);
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        int[] iArr = this.elements;
        int i2 = iArr[i];
        int i3 = this.count;
        // Shifts the tail left only when the removed element is not the last one; the old last
        // slot keeps a stale value beyond count.
        if (i < i3 - 1) {
            System.arraycopy(iArr, i + 1, iArr, i, (i3 - i) - 1);
        }
        this.count--;
        this.modCount++;
        return Integer.valueOf(i2);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = BooleanHash.CHARSET;
        collection.getClass();
        // Other collections fall back to the base class, which adds them element by element.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList intArrayList = (IntArrayList) collection;
        int i = intArrayList.count;
        if (i == 0) {
            return false;
        }
        // Rejects a combined size above Integer.MAX_VALUE before count + i can overflow. Growth
        // here is to exactly the needed length, not the 3/2 rule.
        if (Integer.MAX_VALUE - this.count >= i) {
            int i2 = this.count;
            int i3 = i2 + i;
            if (i3 > this.elements.length) {
                this.elements = Arrays.copyOf(this.elements, i3);
            }
            System.arraycopy(intArrayList.elements, 0, this.elements, this.count, intArrayList.count);
            this.count = i3;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList intArrayList = (IntArrayList) obj;
        // A size mismatch ends the comparison early; only the first count slots of each array are
        // compared.
        if (this.count != intArrayList.count) {
            return false;
        }
        int[] iArr = intArrayList.elements;
        int i = 0;
        while (i < this.count) {
            if (this.elements[i] != iArr[i]) {
                return false;
            }
            i++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        // Uses the List.hashCode formula, since an Integer hashes to its own value; for example,
        // [1, 2] gives (31+1)*31+2 = 994.
        for (int i2 = 0; i2 < this.count; i2++) {
            i = (i * 31) + this.elements[i2];
        }
        return i;
    }

    public final void addInt(int i) {
        ensureMutable();
        int i2 = this.count;
        int[] iArr = this.elements;
        if (i2 == iArr.length) {
            // Uses the same growth as insertion at an index: 0 becomes 1 and 10 becomes 16.
            int[] iArr2 = new int[(((i2 * 3) / 2) + 1)];
            System.arraycopy(iArr, 0, iArr2, 0, i2);
            this.elements = iArr2;
        }
        int[] iArr3 = this.elements;
        int i3 = this.count;
        iArr3[i3] = i;
        this.count = i3 + 1;
        this.modCount++;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only Integer matches, so a Long or another Number with an equal value returns -1.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) obj).intValue();
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == intValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Removes the range [i, i2) by moving the elements from i2 onward down to i; only i2 < i
        // is rejected here.
        if (i2 >= i) {
            int[] iArr = this.elements;
            System.arraycopy(iArr, i2, iArr, i, this.count - i2);
            this.count -= i2 - i;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
}
