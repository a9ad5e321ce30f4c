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
   public final void onError(Object error) {
      int kind = this.kind;
      App app = this.app;
      // Kind 0 warns the user, resets the app to DEFAULT and deletes its download file. Other
      // kinds keep the file and mark it pending user action.
      switch(kind) {
         case 0:
            UiUtils.runOnUi(new NoticeTask(1));
            FlexApp.installEvents.publish(new InstallStateEvent(app.id, InstallState.DEFAULT));
            app.getDownloadFile().delete();
            return;
         default:
            ((Exception)error).printStackTrace();
            FlexApp.installEvents.publish(new InstallStateEvent(app.id, InstallState.DOWNLOADED_PENDING_USER_ACTION));
            return;
      }
   }
}
