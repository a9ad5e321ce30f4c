/*
 * Abstract constant holder whose only field is a zero default index.
 */
package defpackage;

public abstract class HexDigits {
    public static final int DEFAULT_INDEX = 0;

    static {
        "0123456789abcdef".toCharArray();
    }
}
