/*
 * Empty marker interface that declares no methods for implementers.
 */
package defpackage;

public interface Dispatchable {
}
