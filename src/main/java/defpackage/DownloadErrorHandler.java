/*
 * Wraps the system NotificationManager; a tag and an id together identify a notification, so
 * cancel needs the pair that notify used.
 */
package defpackage;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts and cancels the download and install notifications.
 */
public final class DownloadErrorHandler {
    public final NotificationManager manager;

    public DownloadErrorHandler(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void notify(String tag, int id, Notification notification) {
        manager.notify(tag, id, notification);
    }

    /**
     * With a null tag, the id alone identifies the notification.
     */
    public final void cancel(String tag, int id) {
        manager.cancel(tag, id);
    }
}
