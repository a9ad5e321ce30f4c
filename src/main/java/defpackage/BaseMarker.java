/*
 * Abstract class with no members, serving only as a common supertype.
 */
package defpackage;

public abstract class BaseMarker {
}
