package defpackage;

/**
 * A handler entry of the generated index, keyed by subscriber class.
 */
public interface EventHandler {
}
