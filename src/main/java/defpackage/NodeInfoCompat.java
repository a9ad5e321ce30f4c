package defpackage;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps an AccessibilityNodeInfo. The int argument is not used.
 */
public final class NodeInfoCompat {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoCompat(AccessibilityNodeInfo nodeInfo, int unused) {
        this.nodeInfo = nodeInfo;
    }

    public final void setClassName(String className) {
        nodeInfo.setClassName(className);
    }

    public final void setHintText(CharSequence hintText) {
        nodeInfo.setHintText(hintText);
    }

    // Properties the platform node lacks are bits of an int in its extras.
    public final boolean getBooleanProperty(int property) {
        return (nodeInfo.getExtras().getInt("booleanProperties") & property) == property;
    }
}
