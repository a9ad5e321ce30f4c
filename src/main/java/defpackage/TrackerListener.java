/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package defpackage;

public interface TrackerListener {
}
