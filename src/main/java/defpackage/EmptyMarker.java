/*
 * Marker interface with no methods, usable only as a type tag.
 */
package defpackage;

public interface EmptyMarker {
}
