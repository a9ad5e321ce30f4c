/*
 * Four sides, two horizontal; the boolean flag keeps START and END as named when true and swaps
 * them when false.
 */
package defpackage;

public enum Side {
    START,
    END,
    TOP,
    BOTTOM;

    public final boolean matchesStart(boolean z) {
        return (!z && this == END) || (z && this == START);
    }

    public final boolean isHorizontal() {
        return this == START || this == END;
    }

    public final boolean matchesEnd(boolean z) {
        return (!z && this == START) || (z && this == END);
    }
}
