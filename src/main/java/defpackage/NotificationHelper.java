/*
 * Fetches the notification service once at construction and passes cancels on to it.
 */
package defpackage;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Wraps the system NotificationManager.
 */
public final class NotificationHelper {
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Only a notification posted with this same tag and id is removed.
     */
    public final void cancel(String tag, int id) {
        manager.cancel(tag, id);
    }
}
