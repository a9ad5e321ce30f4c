/*
 * Handles the outcome of an app download according to the kind fixed at construction. Kind 0 posts
 * notice 1, resets the app's install state to DEFAULT and deletes its APK file. Any other kind
 * prints the passed error and marks the app DOWNLOADED_PENDING_USER_ACTION.
 */
package defpackage;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.network.objects.App;

public final class AppDownloadCallback implements Callback3 {
   public final int kind;
   public final App app;

   public AppDownloadCallback(App app, int kind) {
      this.kind = kind;
      this.app = app;
   }

   @Override
   public final void onResult(Object error) {
      int kind = this.kind;
      App app = this.app;
      switch(kind) {
         case 0:
            UiUtils.post(new NoticeTask(1));
            FlexApp.eventBus.post(new InstallStateEvent(app.packageName, InstallState.DEFAULT));
            app.getApkFile().delete();
            return;
         default:
            ((Exception)error).printStackTrace();
            FlexApp.eventBus.post(new InstallStateEvent(app.packageName, InstallState.DOWNLOADED_PENDING_USER_ACTION));
            return;
      }
   }
}
