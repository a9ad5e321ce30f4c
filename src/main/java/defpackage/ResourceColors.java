/*
 * Theme-aware color lookups that pass straight to the Resources overloads taking a Theme, so
 * themed attributes resolve against that theme.
 */
package defpackage;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public abstract class ResourceColors {
    public static int getColor(Resources resources, int n, Resources.Theme theme) {
        return resources.getColor(n, theme);
    }

    public static ColorStateList getColorStateList(Resources resources, int n, Resources.Theme theme) {
        return resources.getColorStateList(n, theme);
    }
}
