package defpackage;

/**
 * Where a client keeps cookies.
 */
public interface CookieJar {
}
