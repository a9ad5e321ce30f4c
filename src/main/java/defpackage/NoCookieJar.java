package defpackage;

/**
 * The cookie jar that keeps no cookies.
 */
public final class NoCookieJar implements CookieJar {
}
