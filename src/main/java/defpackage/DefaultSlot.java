/*
 * Abstract ColorHolder subclass exposing one constant, DEFAULT, equal to 0.
 */
package defpackage;

public abstract class DefaultSlot extends ColorHolder {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
