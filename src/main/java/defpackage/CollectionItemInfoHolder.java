/*
 * Wraps an accessibility CollectionItemInfo so it can be handed around as a plain Object.
 */
package defpackage;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoHolder {
    public final Object info;

    public CollectionItemInfoHolder(AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
        this.info = collectionItemInfo;
    }

    /**
     * Passes false as the heading argument, so items built here are never marked as headings.
     */
    public static CollectionItemInfoHolder obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new CollectionItemInfoHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
