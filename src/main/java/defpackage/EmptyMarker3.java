/*
 * Declares an interface with no members.
 */
package defpackage;

public interface EmptyMarker3 {}
