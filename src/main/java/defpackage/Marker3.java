/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package defpackage;

public interface Marker3 {
}
