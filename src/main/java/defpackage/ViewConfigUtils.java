/*
 * Static helpers that read the scaled hover slop and the keyboard menu-shortcut flag from a given
 * ViewConfiguration.
 */
package defpackage;

import android.view.ViewConfiguration;

public abstract class ViewConfigUtils {
    public static int getHoverSlop(ViewConfiguration $this) {
        return $this.getScaledHoverSlop();
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration $this) {
        return $this.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
