package defpackage;

import android.app.PendingIntent;
import android.content.Intent;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.InstallActivity;
import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;

/**
 * Handles one download callback for an app. Kind 0 reads the object as a progress Triple; any
 * other kind reads it as a finished IndexedFile.
 */
public final class UpdateNotifier implements Callback3 {
    public final int kind;
    public final App app;
    public final DownloadErrorHandler notifier;

    public UpdateNotifier(int i, DownloadErrorHandler downloadErrorHandler, App app) {
        this.kind = i;
        this.app = app;
        this.notifier = downloadErrorHandler;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The first element is both the notification id and the value posted with
                // AppInfoEvent; the second and third fill the extra and progress fields.
                Triple triple = (Triple) obj;
                App app = this.app;
                DownloadErrorHandler downloadErrorHandler = this.notifier;
                // Nothing is posted or shown unless the check returns 0, so a progress update is
                // then dropped entirely.
                if (PermissionChecker.checkPermission(FlexApp.context) == 0) {
                    FlexApp.eventBus.post(new AppInfoEvent(app.packageName, triple.first));
                    ChannelHelper builder = new ChannelHelper(FlexApp.context, "downloads");
                    StringBuilder sb = new StringBuilder();
                    sb.append(FlexApp.context.getString(R.string.downloading_update));
                    sb.append(": ");
                    sb.append(app.title);
                    builder.contentTitle = ChannelHelper.text(sb.toString());
                    builder.extra = triple.second;
                    builder.progress = triple.third;
                    builder.ongoing = false;
                    // Status 1 gets the download icon; every other status gets the beta icon.
                    builder.notification.icon = app.status != 1 ? R.drawable.beta : R.drawable.cloud_download_outline;
                    builder.setFlags(2);
                    downloadErrorHandler.showNotification(null, triple.first, builder.build());
                    return;
                }
                return;
            default:
                IndexedFile indexedFile = (IndexedFile) obj;
                App app2 = this.app;
                DownloadErrorHandler downloadErrorHandler2 = this.notifier;
                if (PermissionChecker.checkPermission(FlexApp.context) == 0) {
                    Intent intent2 = new Intent(FlexApp.context, InstallActivity.class);
                    intent2.putExtra("update_file", indexedFile.file.getAbsolutePath());
                    intent2.putExtra("package_name", app2.packageName);
                    FlexApp.eventBus.post(new AppInfoEvent(app2.packageName, indexedFile.index));
                    ChannelHelper builder2 = new ChannelHelper(FlexApp.context, "downloads");
                    builder2.contentTitle = ChannelHelper.text(FlexApp.context.getString(R.string.downloaded));
                    builder2.contentText = ChannelHelper.text(FlexApp.context.getString(R.string.new_version_sub, app2.title, app2.versionInfo.version));
                    // 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT, so the extras replace
                    // those of a matching pending intent.
                    builder2.contentIntent = PendingIntent.getActivity(FlexApp.context, 0, intent2, 201326592);
                    builder2.notification.icon = R.drawable.check;
                    builder2.setFlags(16);
                    downloadErrorHandler2.showNotification(null, indexedFile.index, builder2.build());
                }
                // This runs even when the permission check failed. DISABLED and A12 leave the
                // install to the user; other modes install at once.
                if (Preconditions.installerMode() == InstallerMode.DISABLED || Preconditions.installerMode() == InstallerMode.A12) {
                    FlexApp.eventBus.post(new InstallStateEvent(app2.packageName, InstallState.DOWNLOADED_PENDING_USER_ACTION));
                } else {
                    FlexApp.eventBus.post(new InstallStateEvent(app2.packageName, InstallState.INSTALLING));
                    downloadErrorHandler2.markDone(null, indexedFile.index);
                    InstallManager.install(Preconditions.installerMode(), app2.packageName, indexedFile.file, new DelayedAction(20, app2), new AppDownloadCallback(app2, 1));
                }
                // Progress is reset to 0 after either install branch.
                FlexApp.eventBus.post(new DownloadProgress(app2, 0.0f));
                return;
        }
    }
}
