/*
 * Forwards the enabled state and input filters of a TextView to the implementation object of an
 * AnimatorHolder built around that same view, casting it to BaseTask on each call.
 * loadFromAttributes reads the enabled flag from the view's styled attributes and passes it to
 * applyEnabled.
 */
package defpackage;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final TextView textView;
    public final AnimatorHolder holder;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.holder = new AnimatorHolder(textView);
    }

    public void setEnabled(boolean enabled) {
        ((BaseTask) holder.impl).setEnabled(enabled);
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return ((BaseTask) holder.impl).getFilters(filters);
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        boolean enabled = true;
        TypedArray temp =
                textView
                        .getContext()
                        .obtainStyledAttributes(attrs, ListPopupStyleable.textViewAttrs, defStyleAttr, 0);
        try {
            // Index 14 of ListPopupStyleable.textViewAttrs; when that attribute is absent, enabled
            // keeps its default of true.
            if (temp.hasValue(14)) {
                enabled = temp.getBoolean(14, true);
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading it throws.
            temp.recycle();
        }
        applyEnabled(enabled);
    }

    public void applyEnabled(boolean enabled) {
        ((BaseTask) holder.impl).applyEnabled(enabled);
    }
}
