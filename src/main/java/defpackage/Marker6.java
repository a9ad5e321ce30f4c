/*
 * Declares an empty interface with no methods or constants.
 */
package defpackage;

public interface Marker6 {
}
