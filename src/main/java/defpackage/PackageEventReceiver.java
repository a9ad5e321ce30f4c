/*
 * Broadcast receiver whose behaviour is chosen by the type given at construction. Type 0 watches
 * the silent-update callback action and, when its status extra is -1, posts an event marking that
 * package as downloaded and waiting for user action. Any other type turns package added, removed
 * or replaced broadcasts into an app-removed event and refreshes the shared flag telling whether
 * the Shizuku package is installed.
 */
package defpackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Objects;

import ru.quavorio.flexota.FlexApp;

public final class PackageEventReceiver extends BroadcastReceiver {
   public final int type;

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.type) {
         case 0:
            // A missing status extra also reads as -1 through the default, so it is handled the
            // same as an explicit -1.
            if (Objects.equals(intent.getAction(), "ru.quavorio.flexota.action.SILENT_UPDATE_CALLBACK") && intent.getIntExtra("android.content.pm.extra.STATUS", -1) == -1) {
               FlexApp.eventBus.post(new InstallStateEvent(intent.getStringExtra("package_name"), InstallState.DOWNLOADED_PENDING_USER_ACTION));
            }
            break;
         default:
            String action = intent.getAction();
            if (action != null) {
               boolean installState;
               switch (action) {
                  case "android.intent.action.PACKAGE_REPLACED":
                  case "android.intent.action.PACKAGE_REMOVED":
                  case "android.intent.action.PACKAGE_ADDED":
                     installState = true;
                     break;
                  default:
                     installState = false;
               }

               if (installState) {
                  // Strip the "package:" scheme from the data URI
                  String installedPackageName = intent.getData().toString().substring(8);
                  FlexApp.eventBus.post(new AppRemovedEvent(installedPackageName));
                  try {
                     // A NameNotFoundException here means the package is absent, and the flag is
                     // then set false.
                     FlexApp.instance.getPackageManager().getPackageInfo("moe.shizuku.privileged.api", 0);
                     installState = true;
                  } catch (PackageManager.NameNotFoundException e) {
                     installState = false;
                  }

                  FlexApp.shizukuInstalled = installState;
               }
            }
      }
   }

   public PackageEventReceiver(int type) {
      this.type = type;
   }
}
