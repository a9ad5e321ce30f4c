/*
 * Key/value pair exposed as a Map.Entry, with next and previous links for chaining entries in a
 * list; the key and value are fixed once built.
 */
package defpackage;

import java.util.Map;

public final class ChainEntry
implements Map.Entry {
    public final Object key;
    public ChainEntry next;
    public ChainEntry previous;
    public final Object value;

    public ChainEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another ChainEntry whose key and value both match by equals(); the links
        // take no part.
        boolean result = true;
        if (obj == this) {
            return result;
        }
        if (!(obj instanceof ChainEntry)) {
            return false;
        }
        ChainEntry other = (ChainEntry)obj;
        Object otherKey = other.key;
        if (!this.key.equals(otherKey) || !this.value.equals(other.value)) {
            result = false;
        }
        return result;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, so entries that are equal by equals() hash the same;
        // the links are ignored.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object object) {
        // Entries are read-only because value is final, so an update means building a new entry.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
