package defpackage;

/**
 * enabled: cancelled and error states carry a cause of their own instead of shared ones; off by
 * default.
 */
public final class Flags {
    public static boolean enabled;
}
