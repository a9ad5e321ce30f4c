/*
 * Wraps an accessibility collection-info object and returns it unchanged from get().
 */
package defpackage;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoHolder implements EnabledSupplier {
    public final Object info;

    public CollectionInfoHolder(Object info) {
        this.info = info;
    }

    /**
     * Obtains a non-hierarchical CollectionInfo with the given row count, column count and
     * selection mode.
     */
    public static CollectionInfoHolder create(int collectionRowCount, int collectionColumnCount, int selectionMode) {
        return new CollectionInfoHolder(AccessibilityNodeInfo.CollectionInfo.obtain(collectionRowCount, collectionColumnCount, false, selectionMode));
    }

    @Override
    public Object get() {
        return this.info;
    }
}
