package defpackage;

/**
 * Counts the size of a value.
 */
public interface CountProvider {
    int count(Object value);
}
