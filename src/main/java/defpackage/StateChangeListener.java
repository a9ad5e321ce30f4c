package defpackage;

import android.view.accessibility.AccessibilityManager;

/**
 * Hears touch exploration being turned on or off.
 */
public interface StateChangeListener extends AccessibilityManager.TouchExplorationStateChangeListener {
}
