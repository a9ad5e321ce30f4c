/*
 * Passes a dismissal on to its DialogHost with the host's own Dialog rather than the interface
 * received, and does nothing when the host holds no dialog.
 */
package defpackage;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final DialogHost host;

   public DismissListener(DialogHost host) {
      this.host = host;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      DialogHost host = this.host;
      Dialog dialog = host.dialog;
      if (dialog != null) {
         host.onDismiss(dialog);
      }
   }
}
