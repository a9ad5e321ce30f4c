/*
 * Declares an empty interface that other types can implement as a marker.
 */
package defpackage;

public interface ActionBase {
}
