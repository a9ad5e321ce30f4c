/*
 * A refresh layout that takes its progress colours from the theme accent and its progress
 * background from the card background attribute. The colours are applied at construction and again
 * on each applyTheme call.
 */
package defpackage;

import android.content.Context;

import ru.quavorio.flexota.R;

public final class RefreshLayout extends RefreshLayout2 implements Tappable {
   public RefreshLayout(Context context) {
      super(context);
      this.applyTheme();
   }

   @Override
   public final void applyTheme() {
      this.setColorSchemeColors(ThemeColors.resolveColor(android.R.attr.colorAccent));
      this.setProgressBackgroundColorSchemeColor(ThemeColors.resolveColor(R.attr.cardBgColor));
   }
}
