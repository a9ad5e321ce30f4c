/*
 * Marker interface declaring no members.
 */
package defpackage;

public interface Tag2 {
}
