/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package defpackage;

public interface Marker9 {
}
