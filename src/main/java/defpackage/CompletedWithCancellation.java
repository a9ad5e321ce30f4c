/*
 * Immutable pair of a result and an onCancellation Converter. Equality compares both fields
 * through Preconditions.areEqual, and the hash is the result hash times 31 plus the onCancellation
 * hash.
 */
package defpackage;

public final class CompletedWithCancellation {
    public final Object result;
    public final Converter onCancellation;

    public CompletedWithCancellation(Object result, Converter onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise both fields must match.
        if (this != other) {
            if (!(other instanceof CompletedWithCancellation)) {
                return false;
            }

            CompletedWithCancellation that = (CompletedWithCancellation)other;
            if (!Preconditions.areEqual(this.result, that.result) || !Preconditions.areEqual(this.onCancellation, that.onCancellation)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null result hashes as 0. Example: a result hash of 2 and an onCancellation hash of 5
        // give 2 * 31 + 5 = 67.
        int resultHash = (this.result == null ? 0 : this.result.hashCode()) * 31;
        return this.onCancellation.hashCode() + resultHash;
    }

    @Override
    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
    }
}
