/*
 * Static forwarders to AccessibilityNodeInfo and CollectionItemInfo methods that exist only on
 * recent platform levels: rendering info from API 30 and the rest from API 33. The class is
 * abstract and holds no state, so callers use the methods without an instance. Child and parent
 * lookups wrap the platform node in NodeInfoCompat, passing 0 as its second argument.
 */
package defpackage;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeCompat {
    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo info) {
        return info.getExtraRenderingInfo();
    }

    /**
     * The argument must be a CollectionItemInfo, and any other type throws ClassCastException;
     * getColumnTitle keeps the same rule.
     */
    public static String getRowTitle(Object info) {
        return ((AccessibilityNodeInfo.CollectionItemInfo)info).getRowTitle();
    }

    public static String getColumnTitle(Object info) {
        return ((AccessibilityNodeInfo.CollectionItemInfo)info).getColumnTitle();
    }

    /**
     * All eight values go into one builder chain, so the built item info carries exactly these
     * fields before it is wrapped in a CollectionItemInfoHolder.
     */
    public static CollectionItemInfoHolder createCollectionItemInfo(boolean heading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean selected, String rowTitle, String columnTitle) {
        return new CollectionItemInfoHolder(new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(heading).setColumnIndex(columnIndex).setRowIndex(rowIndex).setColumnSpan(columnSpan).setRowSpan(rowSpan).setSelected(selected).setRowTitle(rowTitle).setColumnTitle(columnTitle).build());
    }

    public static void setTextSelectable(AccessibilityNodeInfo info, boolean selectable) {
        info.setTextSelectable(selectable);
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static void setUniqueId(AccessibilityNodeInfo info, String uniqueId) {
        info.setUniqueId(uniqueId);
    }

    /**
     * A missing child stays null instead of becoming a wrapper around nothing, and getParent
     * follows the same rule.
     */
    public static NodeInfoCompat getChild(AccessibilityNodeInfo info, int index, int prefetchingStrategy) {
        AccessibilityNodeInfo child = info.getChild(index, prefetchingStrategy);
        return child == null ? null : new NodeInfoCompat(child, 0);
    }

    public static NodeInfoCompat getParent(AccessibilityNodeInfo info, int prefetchingStrategy) {
        AccessibilityNodeInfo parent = info.getParent(prefetchingStrategy);
        return parent == null ? null : new NodeInfoCompat(parent, 0);
    }
}
