/*
 * Header text: medium Roboto, size 14, side and top padding from FlexApp.dp of 16 and 12, no
 * bottom padding.
 */
package defpackage;

import android.content.Context;
import android.widget.TextView;

import ru.quavorio.flexota.FlexApp;

public final class HeaderTextView extends TextView implements Tappable {
    public HeaderTextView(Context context) {
        super(context);
        setTypeface(UiUtils.getRobotoMedium());
        setTextSize(14f);
        setPadding(FlexApp.dp(16f), FlexApp.dp(12f), FlexApp.dp(16f), 0);
        applyTheme();
    }

    @Override
    public final void applyTheme() {
        // The colour is looked up anew on every call, not cached.
        setTextColor(ThemeColors.resolveColor(android.R.attr.textColorPrimary));
    }
}
