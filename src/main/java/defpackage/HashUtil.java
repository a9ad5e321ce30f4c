/*
 * Hashes a boolean the way Boolean.hashCode does: 1231 for true, 1237 for false.
 */
package defpackage;

public final class HashUtil {
    public static int hashBoolean(boolean b) {
        return b ? 1231 : 1237;
    }
}
