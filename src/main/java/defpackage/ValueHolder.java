/*
 * Immutable wrapper around a single int fixed at construction.
 */
package defpackage;

public final class ValueHolder {
    public final int value;

    public ValueHolder(int value)
    {
        this.value = value;
    }
}
