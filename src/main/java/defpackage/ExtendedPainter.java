/*
 * Subtype of ActionBase that declares no members of its own.
 */
package defpackage;

public interface ExtendedPainter extends ActionBase {
}
