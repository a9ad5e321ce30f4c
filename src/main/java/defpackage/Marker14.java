/*
 * Declares an empty interface; implementing it adds a type but no methods.
 */
package defpackage;

public interface Marker14 {}
