/*
 * Marker interface with no members; implementing it adds no obligations.
 */
package defpackage;

public interface Marker {
}
