/*
 * Handles results of an app update download. Kind 0 handles progress and any other kind handles a
 * finished download. For progress, when the permission check returns 0, it posts an AppInfoEvent
 * and shows an ongoing download notification. For a finished download it shows a tap-to-install
 * notification when permitted, then either posts a pending-user-action state or starts
 * installation through InstallManager; it always ends by posting a DownloadProgress of zero.
 */
package defpackage;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import java.util.HashMap;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.InstallActivity;
import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;

public final class UpdateNotifier implements Callback3 {
    // Package name -> id of its download notification, so InstallActivity can cancel it.
    public static final HashMap notificationIds = new HashMap();
    public final int kind;
    public final App app;
    public final DownloadErrorHandler notifier;

    public UpdateNotifier(int i, DownloadErrorHandler notifier, App app) {
        this.kind = i;
        this.app = app;
        this.notifier = notifier;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                Triple triple = (Triple) obj;
                // Nothing is posted or shown unless the check returns 0.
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
                    // The notification id is the same triple.first sent in the AppInfoEvent.
                    notifier.notify(null, triple.first, builder.build());
                    return;
                }
                return;
            default:
                IndexedFile indexedFile = (IndexedFile) obj;
                if (PermissionChecker.checkPermission(FlexApp.instance) == 0) {
                    Intent intent = new Intent(FlexApp.instance, InstallActivity.class);
                    // InstallActivity receives the downloaded file path and the package name.
                    intent.putExtra("update_file", indexedFile.file.getAbsolutePath());
                    intent.putExtra("package_name", app.packageName);
                    FlexApp.eventBus.post(new AppInfoEvent(app.packageName, indexedFile.index));
                    ChannelHelper builder2 = new ChannelHelper(FlexApp.instance, "downloads");
                    builder2.contentTitle = ChannelHelper.limitLength(FlexApp.instance.getString(R.string.downloaded));
                    builder2.contentText = ChannelHelper.limitLength(FlexApp.instance.getString(R.string.new_version_sub, app.title, app.versionInfo.version));
                    // The extras replace those of a matching pending intent.
                    builder2.contentIntent = PendingIntent.getActivity(FlexApp.instance, app.packageName.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    builder2.notification.icon = R.drawable.check;
                    builder2.setFlag(Notification.FLAG_AUTO_CANCEL);
                    notifier.notify(null, indexedFile.index, builder2.build());
                }
                // With the installer disabled or in A12 mode, the user must start the install; any
                // other mode installs at once.
                if (Utils.getInstallMode() == InstallerMode.DISABLED || Utils.getInstallMode() == InstallerMode.A12) {
                    FlexApp.eventBus.post(new InstallStateEvent(app.packageName, InstallState.DOWNLOADED_PENDING_USER_ACTION));
                } else {
                    FlexApp.eventBus.post(new InstallStateEvent(app.packageName, InstallState.INSTALLING));
                    // The tap-to-install notification is removed because installation starts
                    // without the user.
                    notifier.cancel(null, indexedFile.index);
                    InstallManager.install(Utils.getInstallMode(), app.packageName, indexedFile.file, new DelayedAction(20, app), new AppDownloadCallback(app, 1));
                }
                // Progress is reset to zero on both paths.
                FlexApp.eventBus.post(new DownloadProgress(app, 0.0f));
                return;
        }
    }
}
