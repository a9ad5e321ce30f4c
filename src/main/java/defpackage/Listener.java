/*
 * Callback that takes one untyped value and exposes an ArcFactory.
 */
package defpackage;

public interface Listener {
    void accept(Object obj);

    ArcFactory getFactory();
}
