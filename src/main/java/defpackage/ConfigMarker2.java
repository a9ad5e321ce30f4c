/*
 * Interface with no members; implementing it adds only the type.
 */
package defpackage;

public interface ConfigMarker2 {
}
