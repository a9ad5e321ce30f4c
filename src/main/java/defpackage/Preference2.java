/*
 * Immutable pair of a key and a nullable Long value, with value-based equality, hashing and a
 * readable string form.
 */
package defpackage;

public final class Preference2 {

	public final String key;
	public final Long value;

	public Preference2(String str, Long l) {
		this.key = str;
		this.value = l;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Preference2)) {
			return false;
		}
		Preference2 other = (Preference2) obj;
		return Preconditions.areEqual(this.key, other.key) && Preconditions.areEqual(this.value, other.value);
	}

	@Override
	public final int hashCode() {
		// The hash is 31 times the key hash plus the value hash, and a null value counts as 0; a
		// key hash of 2 with a null value gives 62.
		int hashCode = this.key.hashCode() * 31;
		Long l = this.value;
		return hashCode + (l == null ? 0 : l.hashCode());
	}

	@Override
	public final String toString() {
		return "Preference(key=" + this.key + ", value=" + this.value + ')';
	}
}
