/*
 * Supplies the toolbarDockbarColor theme attribute as the color resource for a CrossfadeLayout.
 */
package defpackage;

import android.content.Context;

import ru.quavorio.flexota.R;

public final class ToolbarDockbarTheme extends CrossfadeLayout {
   @Override
   public final int getColorRes() {
      return R.attr.toolbarDockbarColor;
   }

   public ToolbarDockbarTheme(Context context) {
      super(context);
   }
}
