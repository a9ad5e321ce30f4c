/*
 * Sets a spinner adapter's drop-down theme only when it differs from the current one, skipping
 * redundant updates.
 */
package defpackage;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

public abstract class ThemeUtils {
    public static void applyDropDownTheme(final ThemedSpinnerAdapter themedSpinnerAdapter, final Resources.Theme dropDownViewTheme) {
        if (!Preconditions.areEqual(themedSpinnerAdapter.getDropDownViewTheme(), dropDownViewTheme)) {
            themedSpinnerAdapter.setDropDownViewTheme(dropDownViewTheme);
        }
    }
}
