/*
 * Small string checks: a prefix test that can ignore case, a null-tolerant case-insensitive
 * equality, and trimming.
 */
package defpackage;

/**
 * String helpers.
 */
public final class Strings {

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        // A prefix longer than s gives false rather than an exception.
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    // Null-safe; two nulls are equal.
    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static String trim(String s) {
        return s.trim();
    }
}
