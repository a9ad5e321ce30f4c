package defpackage;

/**
 * Holds one value fixed at construction.
 */
public class ValueHolder3 {
    public final Object value;

    public ValueHolder3(Object value) {
        this.value = value;
    }
}
