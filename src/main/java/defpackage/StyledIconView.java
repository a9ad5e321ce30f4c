/*
 * View that reads three styled attributes once during construction: an icon drawable, a text and
 * an icon resource id. It then recycles the typed array. No attribute set is passed, so the values
 * come only from the context's theme and defaults.
 */
package defpackage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class StyledIconView extends View {
    public final Drawable icon;
    public final CharSequence text;
    public final int iconResId;

    public StyledIconView(Context context) {
        super(context, null);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, StyleableAttrs.styledIconView);
        this.text = obtainStyledAttributes.getText(2);
        // A nonzero resource id at index 0 is loaded through DrawableLoader. A zero id, or an
        // absent attribute, falls back to the typed array's own getDrawable.
        if (obtainStyledAttributes.hasValue(0)) {
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            if (resourceId != 0) {
                this.icon = DrawableLoader.getDrawable(context, resourceId);
            } else {
                this.icon = obtainStyledAttributes.getDrawable(0);
            }
        } else {
            this.icon = obtainStyledAttributes.getDrawable(0);
        }
        // Zero when attribute 1 is unset.
        this.iconResId = obtainStyledAttributes.getResourceId(1, 0);
        // Called only after every read, since the typed array must not be used once it has been
        // recycled.
        obtainStyledAttributes.recycle();
    }
}
