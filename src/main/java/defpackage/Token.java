package defpackage;

/**
 * An access token a TokenHolder's manager can revoke.
 */
public final class Token {
}
