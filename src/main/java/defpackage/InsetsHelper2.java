/*
 * Picks a back-callback implementation by SDK level: the factory on 34 and up, the API 33 variant
 * on 33, null below.
 */
package defpackage;

import android.os.Build;
import android.view.View;

public final class InsetsHelper2 {
   public final InsetsCompatImpl33 impl;
   public final ViewCallback callback;
   public final View view;

   public InsetsHelper2(ViewCallback onBackInvoked, View view) {
      this.impl = Build.VERSION.SDK_INT >= 34 ? new BackInvokedCallbackFactory() : (Build.VERSION.SDK_INT >= 33 ? new InsetsCompatImpl33() : null);
      this.callback = onBackInvoked;
      this.view = view;
   }
}
