/*
 * Declares an abstract class with no members, which cannot be instantiated directly.
 */
package defpackage;

public abstract class AbstractBase {
}
