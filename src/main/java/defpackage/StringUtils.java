/*
 * Joins three strings; a null argument appears as the text null.
 */
package defpackage;

public final class StringUtils {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
