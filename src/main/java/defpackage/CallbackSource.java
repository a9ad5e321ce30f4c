package defpackage;

/**
 * Marks a source of callbacks; it declares no members.
 */
public interface CallbackSource {
}
