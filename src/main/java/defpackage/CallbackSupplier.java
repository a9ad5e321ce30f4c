/*
 * Interface that adds no members of its own to ValueHolder2.
 */
package defpackage;

public interface CallbackSupplier extends ValueHolder2 {
}
