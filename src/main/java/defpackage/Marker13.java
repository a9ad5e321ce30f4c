/*
 * Declares no methods, so implementing it only marks a type.
 */
package defpackage;

public interface Marker13
{
}
