/*
 * Read-only view over a range of another list. Indexes are checked against this view's size and
 * shifted by offset before reading the backing list. The size is fixed when the view is built.
 */
package defpackage;

import java.util.RandomAccess;

/**
 * List that deals with same method calls but operates on sublist
 */
public final class SubList extends AbstractReadOnlyList implements RandomAccess {
	public final AbstractReadOnlyList list;
	public final int offset;
	public final int size;

	public SubList(AbstractReadOnlyList list, int startIndex, int endIndex) {
		Preconditions.checkNotNull(list, "list");
		this.list = list;
		this.offset = startIndex;
		// The range is validated against the backing list's size only here, at construction.
		ObjectPool2.checkRangeBounds(startIndex, endIndex, list.size());
		this.size = (endIndex - startIndex);
	}

	@Override
	public final int size() {
		return size;
	}

	@Override
	public final Object get(int index) {
		int cachedSize = this.size;
		if (index < 0 || index >= cachedSize) {
			String message = "index: " + index + ", size: " + cachedSize;
			throw new IndexOutOfBoundsException(message);
		}
		// For example, with offset 3, index 2 reads element 5 of the backing list.
		int absoluteIndex = this.offset + index;
        return this.list.get(absoluteIndex);
	}
}
