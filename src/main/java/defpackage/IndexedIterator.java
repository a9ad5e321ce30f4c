/*
 * Iterates one column of an IndexedList2 by row index, and can remove the row just returned
 * through the list's removeAt.
 */
package defpackage;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator
{
    public final IndexedList2 list;
    public int index;
    public boolean canRemove;
    /**
     * Row count taken at construction and kept in step by remove(), so rows added to the list
     * later are not visited.
     */
    public int size;
    public final int column;

    public IndexedIterator(IndexedList2 list, int column)
    {
        this.list = list;
        this.canRemove = false;
        this.column = column;
        this.size = list.getSize();
    }

    @Override
    public final boolean hasNext()
    {
        return index < size;
    }

    @Override
    public final Object next()
    {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = this.index;
        int column = this.column;
        Object value = list.getEntry(index, column);
        this.index++;
        canRemove = true;
        return value;
    }

    @Override
    public final void remove()
    {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // Steps back to the row just returned so that the next call reads that position again;
        // with size 3, after one next() index is 1, and remove() leaves index 0 and size 2.
        int position = --index;
        size--;
        // This allows only one removal per call to next().
        canRemove = false;
        list.removeAt(position);
    }
}
