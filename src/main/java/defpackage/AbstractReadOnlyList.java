/*
 * A List base that refuses positional add, addAll, remove and set by throwing
 * UnsupportedOperationException, and computes equality, hashing and searches by walking iterators
 * over this list. Iterators, list iterators and sub-lists are made by wrapping this instance in
 * ReadOnlyIterator, ListIteratorImpl and SubList, so they read elements back through it. equals
 * and lastIndexOf also rely on size() matching the number of elements the iterators yield.
 */
package defpackage;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends ListBase implements List {
    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection<Object> collection = (Collection) obj;
        Preconditions.checkNotNull(collection, "other");
        // Comparing sizes first means the other list's iterator can never run out inside the loop,
        // and lists of different lengths are unequal without touching any element.
        if (size() == collection.size()) {
            Iterator<Object> it = collection.iterator();
            Iterator<Object> it2 = iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                Object next2 = it.next();
                // The first pair of elements that Preconditions.equal rejects ends the loop with
                // false; matching all pairs leaves result true.
                if (false == Preconditions.equal(next, next2)) {
                    result = false;
                    break;
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        Iterator it = iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // This follows the List hashCode formula: an empty list hashes to 1, a null element
            // adds 0, and a one-element list [x] gives 31 * 1 + x.hashCode().
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Preconditions.equal(it.next(), obj)) {
                break;
            } else {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Starting at size() lets previous() walk from the end; after previous() returns the
        // element at position k, nextIndex() is k, which is why it is returned.
        ListIterator<Object> listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Preconditions.equal(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ListIteratorImpl(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List subList(int i, int i2) {
        return new SubList(this, i, i2);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ListIteratorImpl(this, i);
    }
}
