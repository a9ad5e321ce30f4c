package defpackage;

/**
 * Marks the key of an element of a keyed context.
 */
public interface ContextKey {
}
