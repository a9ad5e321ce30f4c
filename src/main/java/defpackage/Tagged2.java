/*
 * Marker interface adding no members to RectAdjuster.
 */
package defpackage;

public interface Tagged2 extends RectAdjuster {
}
