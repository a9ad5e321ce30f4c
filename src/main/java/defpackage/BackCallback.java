package defpackage;

/**
 * A callback taking no arguments, run through invoke.
 */
public interface BackCallback {
    Object invoke();
}
