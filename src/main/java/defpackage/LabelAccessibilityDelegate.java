/*
 * Accessibility delegate that first runs the default node setup and then marks the node as labeled
 * by the host input layout's edit text.
 */
package defpackage;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final EditTextHost host;

    public LabelAccessibilityDelegate(EditTextHost editTextHost) {
        this.host = editTextHost;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.host.inputLayout.getEditText();
        // If the input layout has no edit text, the labeled-by relation is left as the default
        // setup made it.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
