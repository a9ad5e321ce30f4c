/*
 * Declares an interface that adds nothing to AdLoader but its own name.
 */
package defpackage;

public interface Callbacks extends AdLoader {
}
