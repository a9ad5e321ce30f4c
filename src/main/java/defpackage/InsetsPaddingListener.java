package defpackage;

import android.view.View;
import android.view.WindowInsets;

/**
 * Pads the bottom of a sheet by the system bar inset, so its last row stays above the bar.
 */
public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
