package defpackage;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.MainActivity;
import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;
import ru.quavorio.flexota.notifications.NotificationReceiver;

/**
 * The update check: asks the server for the followed apps and, for each installed one that has a
 * newer version, posts an "update available" notification, or with an installer mode chosen
 * downloads and installs it. counter numbers the install
 * notifications.
 */
public class AdFactory {
    public static int counter;

    public static void requestUpdates() {
        Utils.preferences.edit().putLong("last_request", System.currentTimeMillis()).apply();
        List<Subscription> subscriptions = FlexApp.subscriptions;
        if (subscriptions.isEmpty()) {
            return;
        }
        int[] ids = new int[subscriptions.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = subscriptions.get(i).id;
        }
        AdRequest request = new AdRequest(0);
        request.setAppIds(ids);
        request.execute(new DownloadCallback() {
            @Override
            public void onResult(Object result) {
                InstallerMode mode = Utils.getInstallMode();
                for (Object app : (List) result) {
                    if (((App) app).versionInfo.found && ((App) app).needsUpdate()) {
                        if (mode == InstallerMode.DISABLED) {
                            notifyUpdate((App) app);
                        } else {
                            // Auto-update: download, then install silently in the chosen mode.
                            DownloadErrorHandler handler = new DownloadErrorHandler(FlexApp.instance);
                            DownloadCounter.start((App) app, new UpdateNotifier(0, handler, (App) app),
                                    new AppInstallAction(app, handler, mode, 1), new AppDownloadCallback((App) app, 0), false);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception exception) {
                exception.printStackTrace();
            }
        });
    }

    // Run by the background worker: the same check.
    public static void warmUp() {
        requestUpdates();
    }

    /**
     * Tagged with the app id. A tap opens the app's page; "Download" sends the DOWNLOAD action.
     */
    public static void notifyUpdate(App app) {
        Context context = FlexApp.instance;
        ChannelHelper helper = new ChannelHelper(context, "updates");
        helper.contentTitle = ChannelHelper.limitLength(context.getString(R.string.update_available));
        helper.contentText = ChannelHelper.limitLength(context.getString(R.string.new_version_sub, app.title, String.valueOf(app.versionInfo.version)));
        helper.notification.icon = R.drawable.cloud_download;
        helper.contentIntent = PendingIntent.getActivity(context, app.id, new Intent(context, MainActivity.class).putExtra("show_update", app.id), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent download = new Intent("ru.quavorio.flexota.action.DOWNLOAD").setClass(context, NotificationReceiver.class).putExtra("app_id", app.id);
        NotificationAction action = new NotificationAction(context.getString(R.string.download), PendingIntent.getBroadcast(context, app.id, download, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        Notification notification = helper.build();
        notification.actions = new Notification.Action[]{new Notification.Action(action.resId, action.title, action.actionIntent)};
        context.getSystemService(NotificationManager.class).notify(String.valueOf(app.id), 0, notification);
    }

    // Throws unless offset and byteCount lie within size.
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }
}
