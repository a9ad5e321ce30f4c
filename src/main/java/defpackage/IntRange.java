/*
 * Represents an integer range from first to last that is empty when first exceeds last. Its
 * equality and hashing treat all empty ranges as one value.
 */
package defpackage;

public final class IntRange extends IntProgressionBase {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Any two empty ranges are equal, whatever their bounds. Otherwise only first and last
            // are compared, not the third constructor argument.
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            IntRange other = (IntRange) obj;
            return this.first == other.first && this.last == other.last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 2..5 hashes to 2*31+5 = 67. Every empty range shares -1, which keeps hashing
        // consistent with equals.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
