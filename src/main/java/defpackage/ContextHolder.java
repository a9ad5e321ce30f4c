/*
 * A circular-reveal frame created from a context alone, passing zero.
 */
package defpackage;

import android.content.Context;

public final class ContextHolder extends CircularRevealFrame {
   public ContextHolder(Context context) {
      super(context, 0);
   }
}
