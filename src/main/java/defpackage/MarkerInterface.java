/*
 * Declares an empty interface that adds no methods or constants.
 */
package defpackage;

public interface MarkerInterface {
}
