package defpackage;

import android.util.SparseArray;

/**
 * The groups of a bitmap pool by size key, linked from the most (first) to the least (last)
 * recently used.
 */
public final class GroupedLinkedMap {
    public final SparseArray groups = new SparseArray();
    public BitmapGroup first;
    public BitmapGroup last;

    // Moves group to the front as the most recently used.
    public final void touch(BitmapGroup group) {
        unlink(group);
        group.next = first;
        if (first != null) {
            first.previous = group;
        }
        first = group;
        if (last == null) {
            last = group;
        }
    }

    public final void unlink(BitmapGroup group) {
        if (group.previous != null) {
            group.previous.next = group.next;
        } else if (first == group) {
            first = group.next;
        }
        if (group.next != null) {
            group.next.previous = group.previous;
        } else if (last == group) {
            last = group.previous;
        }
        group.previous = null;
        group.next = null;
    }
}
