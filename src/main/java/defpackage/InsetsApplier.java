/*
 * Handles window insets for an InsetsView. It stores the latest insets and draws the status-bar
 * background only when there is a top system inset. Drawing is enabled when that flag or a
 * background is present. It then requests layout and returns the insets with the system-window
 * part consumed.
 */
package defpackage;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      InsetsView layout = (InsetsView) view;
      boolean hasTopInset;
      if (insets.getSystemWindowInsetTop() > 0) {
         hasTopInset = true;
      } else {
         hasTopInset = false;
      }

      layout.lastInsets = insets;
      layout.drawStatusBarBackground = hasTopInset;
      boolean willNotDraw = true;
      if (layout.drawStatusBarBackground || layout.getBackground() != null) {
         willNotDraw = false;
      }

      layout.setWillNotDraw(willNotDraw);
      layout.requestLayout();
      return insets.consumeSystemWindowInsets();
   }
}
