/*
 * Single-method interface for anything that reports an item count.
 */
package defpackage;

public interface ItemCounter {
    int count();
}
