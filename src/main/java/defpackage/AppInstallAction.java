/*
 * Handles the result of an install-related step in one of two ways, chosen by variant. With
 * variant 0 it wraps the received RemoteService, together with the stored file, callback and
 * runnable, in a DispatchRunnable and runs it on InstallManager.executor. With any other variant
 * the result is an IndexedFile: it reports zero progress, may post an install notification,
 * announces the INSTALLING state on the event bus and starts InstallManager.install. The
 * completion and error callbacks share one notification id with that notification.
 */
package defpackage;

import android.content.Context;

import java.io.File;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;

public final class AppInstallAction implements Callback3 {
    /**
     * Selects the onResult branch and fixes what first, second and third must hold: file,
     * Callback3 and Runnable for 0, otherwise App, DownloadErrorHandler and InstallerMode.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public AppInstallAction(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // defpackage.Callback3
    public final void onResult(Object obj) {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                // The work runs on the executor, so onResult returns before the dispatch finishes.
                InstallManager.executor.submit(new DispatchRunnable((File) first, (RemoteService) obj, (Callback3) second, (Runnable) third, 1));
                return;
            default:
                App app = (App) first;
                DownloadErrorHandler downloadErrorHandler = (DownloadErrorHandler) second;
                InstallerMode installerMode = (InstallerMode) third;
                IndexedFile indexedFile = (IndexedFile) obj;
                FlexApp.eventBus.post(new DownloadProgress(app, 0.0f));
                // The id is taken and the counter advanced even when notifications are off,
                // because both install callbacks below receive the same id.
                int notificationId = AdFactory.counter;
                AdFactory.counter = notificationId + 1;
                // An unset preference counts as true, so the notification is shown by default; its
                // tag is the app id.
                if (Utils.preferences.getBoolean("auto_update_notify", true)) {
                    String tag = String.valueOf(app.id);
                    ChannelHelper channelHelper = new ChannelHelper(FlexApp.instance, "install");
                    channelHelper.contentTitle = ChannelHelper.limitLength(FlexApp.instance.getString(R.string.install_channel));
                    Context context = FlexApp.instance;
                    channelHelper.contentText = ChannelHelper.limitLength(context.getString(R.string.install_message, new Object[]{app.title, app.versionInfo.version}));
                    channelHelper.notification.icon = R.drawable.ic_switch_outline_28;
                    channelHelper.onlyAlertOnce = true;
                    channelHelper.setPriority(2);
                    downloadErrorHandler.notify(tag, notificationId, channelHelper.build());
                }
                FlexApp.eventBus.post(new InstallStateEvent(app.packageName, InstallState.INSTALLING));
                InstallManager.install(installerMode, app.packageName, indexedFile.file, new InstallCallback(downloadErrorHandler, app, notificationId, 3), new InstallErrorCallback(notificationId, downloadErrorHandler, app));
                return;
        }
    }
}
