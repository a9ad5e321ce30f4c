/*
 * Handles an install failure for one app. It cancels the notification keyed by the app's package
 * name and request code. It then posts an InstallStateEvent marking the app as downloaded and
 * waiting for user action. Unless the auto_update_notify preference is false, it posts an error
 * notification under the same package name and code. That notification auto-cancels, uses the
 * cancel icon and includes the app title.
 */
package defpackage;

import android.app.Notification;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;

public final class InstallErrorCallback implements Callback3 {
  public final DownloadErrorHandler handler;
  public final App app;
  /**
   * Passed with the package name to both cancel and notify, so the two calls use the same key.
   */
  public final int requestCode;

  public InstallErrorCallback(int requestCode, DownloadErrorHandler downloadErrorHandler, App app) {
    this.handler = downloadErrorHandler;
    this.app = app;
    this.requestCode = requestCode;
  }

  @Override
  public final void onResult(Object obj) {
    // Any result that is not an Exception makes this cast throw ClassCastException.
    Exception exc = (Exception) obj;
    App app = this.app;
    // String.valueOf turns a null package name into the text "null" rather than throwing.
    String packageName = String.valueOf(app.packageName);
    DownloadErrorHandler downloadErrorHandler = this.handler;
    int i = this.requestCode;
    downloadErrorHandler.cancel(packageName, i);
    FlexApp.eventBus.post(new InstallStateEvent(app.packageName, InstallState.DOWNLOADED_PENDING_USER_ACTION));
    // Defaults to true, so the notification is shown unless the preference is explicitly false.
    if (Utils.preferences.getBoolean("auto_update_notify", true)) {
      String packageName2 = String.valueOf(app.packageName);
      FlexApp context = FlexApp.instance;
      ChannelHelper builder = new ChannelHelper(context, "install");
      builder.contentTitle = ChannelHelper.limitLength(FlexApp.instance.getString(R.string.error_installing));
      builder.contentText = ChannelHelper.limitLength(FlexApp.instance.getString(R.string.error_installing_sub, app.title));
      builder.notification.icon = R.drawable.ic_cancel_outline_28;
      builder.onlyAlertOnce = true;
      // FLAG_AUTO_CANCEL makes the platform dismiss the notification when the user taps it.
      builder.setFlag(Notification.FLAG_AUTO_CANCEL);
      downloadErrorHandler.notify(packageName2, i, builder.build());
    }
  }
}
