/*
 * Sets an accessibility record's source to a view plus a virtual child id.
 */
package defpackage;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityHelper {

    public static void attachSource(AccessibilityRecord record, View view, int virtualViewId) {
        record.setSource(view, virtualViewId);
    }
}
