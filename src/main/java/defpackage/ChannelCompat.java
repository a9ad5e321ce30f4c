/*
 * Creates a notification channel through NotificationManager, a call that exists only from API
 * level 26.
 */
package defpackage;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Notification channel calls from API 26.
 */
public abstract class ChannelCompat {
    public static void createNotificationChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
