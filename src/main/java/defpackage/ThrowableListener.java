package defpackage;

/**
 * The listener type ContinuationHandler extends; it declares no members.
 */
public interface ThrowableListener {
}
