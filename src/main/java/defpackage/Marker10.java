/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package defpackage;

public interface Marker10 {
}
