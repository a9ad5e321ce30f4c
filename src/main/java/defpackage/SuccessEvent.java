package defpackage;

/**
 * The state of an operation that succeeded.
 */
public final class SuccessEvent extends AdFactory {
}
