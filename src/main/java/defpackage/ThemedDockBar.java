/*
 * Bottom navigation bar that colours itself from theme attributes when built and again whenever
 * applyTheme is called.
 */
package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;

import ru.quavorio.flexota.R;

public final class ThemedDockBar extends BottomNavigationBase implements Tappable {
    public ThemedDockBar(Context context) {
        super(context);
        // Themed straight away so a new bar never shows default colours.
        applyTheme();
    }

    @Override // defpackage.Tappable
    public final void applyTheme() {
        setBackgroundColor(ThemeColors.resolveColor(R.attr.toolbarDockbarColor));
        // ColorStateList picks the first matching row, so checked items get colorAccent and the
        // other items get textColorSecondary.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-16842912}}, new int[]{ThemeColors.resolveColor(android.R.attr.colorAccent), ThemeColors.resolveColor(android.R.attr.textColorSecondary)});
        setItemIconTintList(colorStateList);
        // The same list drives icons and labels, so both change together.
        setItemTextColor(colorStateList);
        setItemActiveIndicatorColor(ColorStateList.valueOf(ColorMath.setAlphaComponent(ThemeColors.resolveColor(android.R.attr.colorAccent), 64)));
    }
}
