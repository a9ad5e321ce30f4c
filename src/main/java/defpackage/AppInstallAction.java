package defpackage;

import android.content.Context;

import java.io.File;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;

public final class AppInstallAction implements Callback3 {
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
    public final void accept(Object obj) {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The variant sets how the three untyped fields and obj are cast. 0 runs a File through
        // the remote service on the install executor; any other value installs an App from a
        // downloaded IndexedFile.
        switch (variant) {
            case 0:
                InstallManager.executor.submit(new DispatchRunnable((File) first, (RemoteService) obj, (Callback3) second, (Runnable) third, 1));
                return;
            default:
                App app = (App) first;
                DownloadErrorHandler downloadErrorHandler = (DownloadErrorHandler) second;
                InstallerMode installerMode = (InstallerMode) third;
                IndexedFile indexedFile = (IndexedFile) obj;
                // Progress is posted at zero before the install starts, so listeners see a fresh
                // start.
                FlexApp.events.post(new DownloadProgress(app, 0.0f));
                // Each install takes the next id from the shared counter, even with notifications
                // off. Both install callbacks get this same id.
                int notificationId = AdFactory.counter;
                AdFactory.counter = notificationId + 1;
                // Notifies only when auto_update_notify is on; it defaults to true.
                if (Preconditions.preferences.getBoolean("auto_update_notify", true)) {
                    // The notification is keyed by the app id as a string plus the counter id.
                    String tag = String.valueOf(app.id);
                    ChannelHelper channelHelper = new ChannelHelper(FlexApp.context, "install");
                    channelHelper.title = ChannelHelper.limitLength(FlexApp.context.getString(R.string.install_channel));
                    Context context = FlexApp.context;
                    channelHelper.text = ChannelHelper.limitLength(context.getString(R.string.install_message, new Object[]{app.name, app.version.name}));
                    channelHelper.notification.icon = R.drawable.ic_switch_outline_28;
                    channelHelper.onlyAlertOnce = true;
                    channelHelper.setPriority(2);
                    downloadErrorHandler.notify(tag, notificationId, channelHelper.build());
                }
                FlexApp.events.post(new InstallStateEvent(app.packageName, InstallState.INSTALLING));
                InstallManager.install(installerMode, app.packageName, indexedFile.file, new InstallCallback(downloadErrorHandler, app, notificationId, 3), new InstallErrorCallback(notificationId, downloadErrorHandler, app));
                return;
        }
    }
}
