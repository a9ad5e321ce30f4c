/*
 * Static wrapper that builds an android.graphics.Insets from four edge values.
 */
package defpackage;

import android.graphics.Insets;

public abstract class InsetsHelper
{
    public static Insets of(final int left, final int top, final int right, final int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
