/*
 * Tracks how an App is installed on this device: whether its package exists, whether something
 * other than this application installed it, and a version value read in one of three ways chosen
 * by mode. bind registers this object as the app's listener and resolves at once, and detach
 * clears the listener again. In the third way the installed package's own code is loaded to read a
 * COMMIT constant, and results are shared through the static App.cache.
 */
package defpackage;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import dalvik.system.PathClassLoader;

import java.util.HashMap;
import java.util.Objects;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.network.objects.App;

public final class AppInstallState {
   /**
    * Name of the class inside the installed package whose public static COMMIT field is read in
    * mode 2.
    */
   public String className;
   // The server's version of the app.
   public Object version;
   /**
    * Set when reading COMMIT fails. resolve never resets it.
    */
   public boolean failed;
   public boolean found;
   // Closed beta: isInBeta until joined, then isSubscribed; other apps keep isSubscribed.
   public boolean isSubscribed = true;
   public boolean isInBeta;
   public boolean foreignInstall;
   /**
    * Raw mode value. AdLoader2.resolveMode maps it to 0 for the version code, 1 for the version
    * name or 2 for the COMMIT constant.
    */
   public int mode;
   public Object versionValue;

   /**
    * Watches app: resolves it now and whenever its package changes (app.listener).
    */
   public final void bind(App app) {
      app.listener = this;
      resolve(app);
   }

   public final void detach(App app) {
      app.listener = null;
   }

   public final void resolve(App app) {
      PackageManager packageManager = FlexApp.instance.getPackageManager();
      PackageInfo info = null;

      try {
         String packageName = app.packageName;
         info = packageManager.getPackageInfo(packageName, 0);
         // Cleared before the check so that a true left from an earlier resolve does not survive.
         // Below API 31 it stays false.
         this.foreignInstall = false;
         if (Build.VERSION.SDK_INT >= 31) {
            String installer = packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
            // Neither the app itself nor its installer is this application
            if (!Objects.equals(packageName, FlexApp.instance.getPackageName())
                  && !Objects.equals(installer, FlexApp.instance.getPackageName())) {
               this.foreignInstall = true;
            }
         }

         this.found = true;
      } catch (PackageManager.NameNotFoundException e) {
         // A missing package clears both flags. info stays null, so the version branches below
         // fall back to 0 or null.
         this.found = false;
         this.foreignInstall = false;
      }

      // Modes 0 and 1 always overwrite versionValue. Mode 2 keeps the previous value when the
      // package is absent.
      switch (AdLoader2.resolveMode(this.mode)) {
         case 0:
            Object versionCode;
            if (info != null) {
               versionCode = info.versionCode;
            } else {
               versionCode = 0;
            }

            this.versionValue = versionCode;
            break;
         case 1:
            Object versionName;
            if (info != null) {
               versionName = info.versionName;
            } else {
               versionName = null;
            }

            this.versionValue = versionName;
            break;
         case 2:
            if (!this.found) {
               break;
            }

            HashMap cache = App.cache;
            String packageName = app.packageName;
            // Lookups are cached per package name, and failures are stored as null. A failed read
            // is therefore not retried, and a later hit gives a null versionValue without setting
            // failed.
            if (cache.containsKey(packageName)) {
               this.versionValue = cache.get(packageName);
               break;
            }

            // Read the COMMIT constant from the installed app's own code
            try {
               // The loader reads the package's APK path with the system class loader as parent,
               // so the named class comes from the installed app's own code.
               PathClassLoader loader = new PathClassLoader(packageManager.getApplicationInfo(packageName, 0).sourceDir, ClassLoader.getSystemClassLoader());
               Object commit = loader.loadClass(this.className).getField("COMMIT").get(null);
               this.versionValue = commit;
               cache.put(packageName, (String)commit);
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
               this.failed = true;
               App.cache.put(packageName, null);
            }
            break;
      }

   }
}
