/*
 * Pairs a floating action button with an EntryKey. Equality and hashing use only the key, so
 * entries with different buttons but equal keys count as the same in sets and maps.
 */
package defpackage;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabEntry {
    public final FloatingActionButton fab;
    public final EntryKey key;

    public FabEntry(FloatingActionButton fab, EntryKey entry) {
        this.fab = fab;
        this.key = entry;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof FabEntry && ((FabEntry)o).key.equals(this.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
