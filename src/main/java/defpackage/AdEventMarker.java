/*
 * Declares an empty marker interface, so implementing it adds no methods.
 */
package defpackage;

public interface AdEventMarker {
}
