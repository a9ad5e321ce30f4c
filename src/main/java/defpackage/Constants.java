/*
 * Extends KeyedContext and adds only the constant ZERO, which equals 0.
 */
package defpackage;

public interface Constants extends KeyedContext {
    public static final int ZERO = 0;
}
