/*
 * Static helper returning the context's external media directories.
 */
package defpackage;

import android.content.Context;

import java.io.File;

public abstract class StorageDirs {
   public static File[] getMediaDirs(Context context) {
      return context.getExternalMediaDirs();
   }
}
