package defpackage;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Builds a notification for a channel. notification holds the small icon; flags are added to the
 * built notification.
 */
public final class ChannelHelper {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle, contentText;
    public PendingIntent contentIntent;
    // Progress bar maximum (extra) and value; no bar while extra is 0.
    public int extra, progress;
    public boolean ongoing, onlyAlertOnce;
    public int priority, flags;

    public ChannelHelper(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Cuts text to 5120 characters, the most a notification keeps.
     */
    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void setFlag(int flag) {
        flags |= flag;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setPriority(priority);
        if (extra > 0) builder.setProgress(extra, progress, false);
        Notification built = builder.build();
        built.flags |= flags;
        return built;
    }
}
