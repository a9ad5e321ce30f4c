/*
 * Adds nothing to ActionCallback; it only gives menu actions their own type.
 */
package defpackage;

public interface MenuAction extends ActionCallback {
}
