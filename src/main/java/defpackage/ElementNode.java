/*
 * Interface extending ElementBase that adds no members of its own.
 */
package defpackage;

public interface ElementNode extends ElementBase {
}
