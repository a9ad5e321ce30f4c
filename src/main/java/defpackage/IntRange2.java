/*
 * Pairs a fixed base with a value that may change after construction.
 */
package defpackage;

public final class IntRange2 {
    public int value;
    public final int base;

    public IntRange2(int base, int value) {
        this.base = base;
        this.value = value;
    }
}
