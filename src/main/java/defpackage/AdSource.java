/*
 * Marker interface that adds no members of its own to ActionBase.
 */
package defpackage;

public interface AdSource extends ActionBase {
}
