/*
 * Pairs an int index with a value, giving equality, hashing and a string form based on both
 * fields.
 */
package defpackage;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        int i = indexedValue.index;
        if (this.index != i) {
            return false;
        }
        if (!Preconditions.areEqual(this.value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.index);
        Object obj = this.value;
        // With index 2 and a null value, the hash is Integer.hashCode(2) = 2, then 2 * 31 + 0 =
        // 62; equal pairs thus produce equal hashes.
        return (result * 31) + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
