/*
 * Lists the ways apps can be installed and checks whether each can be used on this device.
 * isSupported is a cheap static check used by available() to filter the choices. probe is the
 * runtime check before use: for ROOT it runs su, and for SHIZUKU it may ask the user for
 * permission through the activity, reporting 3 while that request is pending. The static
 * permissionRequested flag is shared by all constants, so one pending request blocks further
 * SHIZUKU probes.
 */
package defpackage;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.R;

public enum InstallerMode {
   DISABLED(R.string.disabled),
   ROOT(R.string.root_installer),
   SHIZUKU(R.string.shizuku),
   A12(R.string.a12);

   public final int labelRes;
   /**
    * Set when a Shizuku permission request is issued; while it is true, probe for SHIZUKU returns
    * 3 at once. No code in this enum clears it.
    */
   public static boolean permissionRequested = false;

   InstallerMode(int res)
   {
      labelRes = res;
   }

   /**
    * Starts from every constant in declaration order and removes those whose isSupported is false.
    * DISABLED is never removed, since its check falls through to true.
    */
   public static ArrayList available()
   {
      ArrayList<InstallerMode> list = new ArrayList<>(Arrays.asList(InstallerMode.values()));
      Iterator<InstallerMode> iterator = list.iterator();
      while(iterator.hasNext()) if (!iterator.next().isSupported()) iterator.remove();
      return list;
   }

   public final boolean isSupported()
   {
      if (this == ROOT)
      {
         // Any one of these paths existing is enough to count as rooted, so the loop stops at the
         // first hit.
         String[] places = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                 "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
         boolean root = false;
         for (String place : places)
         {
            if ((new File(place).exists()))
            {
               root = true;
               break;
            }
         }
         if (root) return true;
         // No known su binary found, fall back to asking "which"
         Process process = null;
         try
         {
            // Fallback: any line of output from "which su" means su is on the path. Failure to
            // start, read or run the command counts as no root, and the process is destroyed in
            // finally whatever the outcome.
            process = Runtime.getRuntime().exec(new String[] { "/system/xbin/which", "su" });
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (in.readLine() != null) root = true;
            else root = false;
         } catch (Throwable t) {
            root = false;
         } finally {
            if (process != null) process.destroy();
         }
         return root;
      }
      else if (this == SHIZUKU) return FlexApp.shizukuInstalled;
      else if (this == A12) return Build.VERSION.SDK_INT >= 31;
      else return true;
   }

   // 1 = usable, 2 = unavailable, 3 = waiting for the permission request
   public final int probe(ThemeActivity activity)
   {
      // The ROOT and SHIZUKU cases do real work; DISABLED and A12 fall to the default and report
      // usable.
      switch (this)
      {
         case ROOT:
            try {
               // Blocks until su exits; exit code 0 means usable, and a non-zero code, a failure
               // to start or an interruption means unavailable.
               return Runtime.getRuntime().exec("su -c echo ok").waitFor() == 0 ? 1 : 2;
            } catch (IOException | InterruptedException e) {
               return 2;
            }
         case SHIZUKU:
            if (permissionRequested) return 3;
            if (FlexApp.shizukuInstalled)
            {
               // instanceof is false for a null activity, so in that case the permission step is
               // skipped and only the binder is checked.
               if (activity instanceof ThemeActivity)
               {
                  ArrayList queue = activity.permissionCallbacks;
                  AtomicReference ref = new AtomicReference();
                  AtomicListPair callback = new AtomicListPair(ref, queue);
                  boolean needPermission = activity.hostActivity().checkSelfPermission("moe.shizuku.manager.permission.API_V23") != PackageManager.PERMISSION_GRANTED;
                  if (needPermission)
                  {
                     // The flag is set and the callback queued before the request is sent, so the
                     // pending entry exists when the result comes back and repeated probes return
                     // 3 meanwhile.
                     permissionRequested = true;
                     queue.add(callback);
                     activity.hostActivity().requestPermissions(new String[] { "moe.shizuku.manager.permission.API_V23" }, 74498);
                     return 3;
                  }
               }
               // With permission held, usability depends on the shared binder being present and
               // answering a ping; otherwise notice 0 is posted and 2 returned.
               IBinder binder = BinderHolder.binder;
               if (binder != null && binder.pingBinder()) return 1;
               else
               {
                  UiUtils.post(new NoticeTask(0));
                  return 2;
               }
            }
            else return 2;
         default:
            return 1;
      }
   }
}
