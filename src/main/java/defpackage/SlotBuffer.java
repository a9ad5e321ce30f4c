/*
 * Two parallel arrays of capacity slots, entries and values, that start out all null.
 */
package defpackage;

public final class SlotBuffer {
    public final SlotEntry[] entries;
    public final Object[] values;

    public SlotBuffer(ArcFactory adPayload, int capacity) {
        this.values = new Object[capacity];
        this.entries = new SlotEntry[capacity];
    }
}
