/*
 * Reports whether a context uses device-protected storage by forwarding to
 * Context.isDeviceProtectedStorage.
 */
package defpackage;

import android.content.Context;

public abstract class DeviceStorageUtils {
  public static boolean isInDeviceProtectedStorage(Context context) {
    return context.isDeviceProtectedStorage();
  }
}
