/*
 * Declares no members, so implementing it only adds the Marker7 type.
 */
package defpackage;

public interface Marker7 {
}
