package defpackage;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import java.util.HashMap;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.InstallActivity;
import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;

/**
 * Handles one download callback for an app. Kind 0 reads the object as a progress Triple; any
 * other kind reads it as a finished IndexedFile.
 */
public final class UpdateNotifier implements Callback3 {
    // Package name -> id of its download notification, so InstallActivity can cancel it.
    public static final HashMap notificationIds = new HashMap();
    public final int kind;
    public final App app;
    public final DownloadErrorHandler notifier;

    public UpdateNotifier(int i, DownloadErrorHandler downloadErrorHandler, App app) {
        this.kind = i;
        this.app = app;
        this.notifier = downloadErrorHandler;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                // The first element is both the notification id and the value posted with
                // AppInfoEvent; the second and third fill the extra and progress fields.
                Triple triple = (Triple) obj;
                App app = this.app;
                DownloadErrorHandler downloadErrorHandler = this.notifier;
                // Nothing is posted or shown unless the check returns 0, so a progress update is
                // then dropped entirely.
                if (PermissionChecker.checkPermission(FlexApp.instance) == 0) {
                    FlexApp.eventBus.post(new AppInfoEvent(app.packageName, triple.first));
                    ChannelHelper builder = new ChannelHelper(FlexApp.instance, "downloads");
                    StringBuilder sb = new StringBuilder();
                    sb.append(FlexApp.instance.getString(R.string.downloading_update));
                    sb.append(": ");
                    sb.append(app.title);
                    builder.contentTitle = ChannelHelper.limitLength(sb.toString());
                    builder.extra = triple.second;
                    builder.progress = triple.third;
                    builder.ongoing = false;
                    // No beta (1) gets the download icon; every beta gets the beta icon.
                    builder.notification.icon = app.betaType != 1 ? R.drawable.beta : R.drawable.cloud_download_outline;
                    builder.setFlag(Notification.FLAG_ONGOING_EVENT);
                    downloadErrorHandler.notify(null, triple.first, builder.build());
                    return;
                }
                return;
            default:
                IndexedFile indexedFile = (IndexedFile) obj;
                App app2 = this.app;
                DownloadErrorHandler downloadErrorHandler2 = this.notifier;
                if (PermissionChecker.checkPermission(FlexApp.instance) == 0) {
                    Intent intent2 = new Intent(FlexApp.instance, InstallActivity.class);
                    intent2.putExtra("update_file", indexedFile.file.getAbsolutePath());
                    intent2.putExtra("package_name", app2.packageName);
                    FlexApp.eventBus.post(new AppInfoEvent(app2.packageName, indexedFile.index));
                    ChannelHelper builder2 = new ChannelHelper(FlexApp.instance, "downloads");
                    builder2.contentTitle = ChannelHelper.limitLength(FlexApp.instance.getString(R.string.downloaded));
                    builder2.contentText = ChannelHelper.limitLength(FlexApp.instance.getString(R.string.new_version_sub, app2.title, app2.versionInfo.version));
                    // The extras replace those of a matching pending intent.
                    builder2.contentIntent = PendingIntent.getActivity(FlexApp.instance, app2.packageName.hashCode(), intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    builder2.notification.icon = R.drawable.check;
                    builder2.setFlag(Notification.FLAG_AUTO_CANCEL);
                    downloadErrorHandler2.notify(null, indexedFile.index, builder2.build());
                }
                // This runs even when the permission check failed. DISABLED and A12 leave the
                // install to the user; other modes install at once.
                if (Utils.getInstallMode() == InstallerMode.DISABLED || Utils.getInstallMode() == InstallerMode.A12) {
                    FlexApp.eventBus.post(new InstallStateEvent(app2.packageName, InstallState.DOWNLOADED_PENDING_USER_ACTION));
                } else {
                    FlexApp.eventBus.post(new InstallStateEvent(app2.packageName, InstallState.INSTALLING));
                    downloadErrorHandler2.cancel(null, indexedFile.index);
                    InstallManager.install(Utils.getInstallMode(), app2.packageName, indexedFile.file, new DelayedAction(20, app2), new AppDownloadCallback(app2, 1));
                }
                // Progress is reset to 0 after either install branch.
                FlexApp.eventBus.post(new DownloadProgress(app2, 0.0f));
                return;
        }
    }
}
