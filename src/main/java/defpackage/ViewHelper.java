/*
 * Static forwarders to View methods for autofill, keyboard navigation clusters, default focus and
 * tooltips, all added in API level 26, so callers must gate them on the platform version. The
 * class is abstract and holds no state.
 */
package defpackage;

import android.view.View;
import android.view.autofill.AutofillId;

import java.util.Collection;

public abstract class ViewHelper {
    public static int getImportantForAutofill(View view) {
        return view.getImportantForAutofill();
    }

    /**
     * The given collection is filled in place with the clusters found in the given direction, and
     * nothing is returned.
     */
    public static void addKeyboardNavigationClusters(View view, Collection<View> views, int direction) {
        view.addKeyboardNavigationClusters(views, direction);
    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }

    public static void setKeyboardNavigationCluster(View view, boolean isCluster) {
        view.setKeyboardNavigationCluster(isCluster);
    }

    public static void setFocusedByDefault(View view, boolean isFocusedByDefault) {
        view.setFocusedByDefault(isFocusedByDefault);
    }

    public static void setNextClusterForwardId(View view, int nextClusterForwardId) {
        view.setNextClusterForwardId(nextClusterForwardId);
    }

    /**
     * The result is the next cluster after currentCluster in the given direction, and can be null
     * when none exists.
     */
    public static View keyboardNavigationClusterSearch(View view, View currentCluster, int direction) {
        return view.keyboardNavigationClusterSearch(currentCluster, direction);
    }

    /**
     * mode takes one of View's IMPORTANT_FOR_AUTOFILL constants; getImportantForAutofill returns
     * the stored mode, while isImportantForAutofill resolves it to yes or no.
     */
    public static void setImportantForAutofill(View view, int mode) {
        view.setImportantForAutofill(mode);
    }

    public static boolean isKeyboardNavigationCluster(View view) {
        return view.isKeyboardNavigationCluster();
    }

    public static boolean isImportantForAutofill(View view) {
        return view.isImportantForAutofill();
    }

    public static boolean restoreDefaultFocus(View view) {
        return view.restoreDefaultFocus();
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }

    public static boolean isFocusedByDefault(View view) {
        return view.isFocusedByDefault();
    }

    public static boolean hasExplicitFocusable(View view) {
        return view.hasExplicitFocusable();
    }

    public static int getNextClusterForwardId(View view) {
        return view.getNextClusterForwardId();
    }

    /**
     * The varargs arrive as one array, which replaces any hints set before.
     */
    public static void setAutofillHints(View view, String... hints) {
        view.setAutofillHints(hints);
    }
}
