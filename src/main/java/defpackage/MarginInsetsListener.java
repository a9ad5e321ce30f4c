/*
 * Applies window insets by setting the left and right margins of a layout-params object to the
 * matching inset plus a fixed offset. For example, a left inset of 24 with offset 16 gives
 * leftMargin 40. The insets are returned unchanged and no layout is requested here.
 */
package defpackage;

import android.view.View;
import android.view.ViewGroup;

public final class MarginInsetsListener implements InsetsListener2 {
   public final ViewGroup.MarginLayoutParams params;
   public final int leftOffset;
   public final int rightOffset;

   @Override
   public BindResult onApplyWindowInsets(View view, BindResult insets) {
      ViewGroup.MarginLayoutParams p = this.params;
      p.leftMargin = insets.getLeft() + this.leftOffset;
      p.rightMargin = insets.getRight() + this.rightOffset;
      return insets;
   }

   public MarginInsetsListener(ViewGroup.MarginLayoutParams params, int leftOffset, int rightOffset) {
      this.params = params;
      this.leftOffset = leftOffset;
      this.rightOffset = rightOffset;
   }
}
