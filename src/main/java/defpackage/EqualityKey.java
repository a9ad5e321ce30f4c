package defpackage;

/**
 * A key compared by equals and hashCode.
 */
public interface EqualityKey {
}
