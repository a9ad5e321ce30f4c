/*
 * Static helper that returns the drawable a CompoundButton draws as its button, through
 * getButtonDrawable.
 */
package defpackage;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public abstract class CompoundButtonUtils {
    public static Drawable buttonDrawable(CompoundButton compoundButton) {
        return compoundButton.getButtonDrawable();
    }
}
