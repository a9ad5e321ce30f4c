/*
 * Empty interface with no members, usable only as a type marker.
 */
package defpackage;

public interface Marker16 {
}
