package defpackage;

import android.content.Context;

public final class HeaderTextView extends ThemedTextView implements Tappable {
    public HeaderTextView(Context context) {
        super(context);
        setTypeface(UiUtils.getRobotoMedium());
        setTextSize(14f);
        // No bottom padding; only the top is spaced.
        setPadding(UiUtils.dp(16f), UiUtils.dp(12f), UiUtils.dp(16f), 0);
        // Sets the initial text color from the current theme.
        applyTheme();
    }

    @Override
    public final void applyTheme() {
        setTextColor(ThemeColors.resolveColor(android.R.attr.textColorPrimary));
    }
}
