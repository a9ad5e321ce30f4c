/*
 * Adapts a BackCallback to the platform OnBackInvokedCallback and registers or unregisters it on
 * an OnBackInvokedDispatcher. Dispatcher and callback arrive typed as Object and are cast inside,
 * so a wrong type fails with ClassCastException after the null checks pass.
 */
package defpackage;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {
   public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

   /**
    * The returned callback forwards each back event to onBackInvoked.invoke(); unregisterCallback
    * needs this same instance to remove it.
    */
   public final OnBackInvokedCallback createCallback(final BackCallback onBackInvoked) {
      Preconditions.checkNotNull(onBackInvoked, "onBackInvoked");
      return new OnBackInvokedCallback() {
         @Override
         public final void onBackInvoked() {
            onBackInvoked.invoke();
         }
      };
   }

   public final void registerCallback(Object dispatcher, int priority, Object callback) {
      Preconditions.checkNotNull(dispatcher, "dispatcher");
      Preconditions.checkNotNull(callback, "callback");
      ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
   }

   public final void unregisterCallback(Object dispatcher, Object callback) {
      Preconditions.checkNotNull(dispatcher, "dispatcher");
      Preconditions.checkNotNull(callback, "callback");
      ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
   }
}
