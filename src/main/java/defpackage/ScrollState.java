/*
 * Mutable holder of a RecyclerView's scroll position, offset and extent, with a hasValue flag.
 */
package defpackage;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {
    public int extent;
    public RecyclerView recyclerView;
    public boolean hasValue;
    public int position;
    public int offset;
}
