/*
 * Static helpers that forward to Notification.Builder and Notification.Action.Builder setters for
 * custom content views, remote-input history and generated replies, and return the same builder so
 * that calls can be chained.
 */
package defpackage;

import android.app.Notification;
import android.widget.RemoteViews;

public abstract class NotificationBuilderUtils {
    /**
     * The three view helpers differ only in which layout slot receives the RemoteViews: the normal
     * content, the heads-up popup or the expanded big view.
     */
    public static Notification.Builder withCustomContent(Notification.Builder builder,
                                                         RemoteViews content) {
        return builder.setCustomContentView(content);
    }

    public static Notification.Builder withCustomHeadsUpContent(Notification.Builder builder,
                                                                RemoteViews content) {
        return builder.setCustomHeadsUpContentView(content);
    }

    public static Notification.Builder withCustomBigContent(Notification.Builder builder,
                                                            RemoteViews content) {
        return builder.setCustomBigContentView(content);
    }

    public static Notification.Builder withRemoteInputHistory(Notification.Builder builder,
                                                              CharSequence[] items) {
        return builder.setRemoteInputHistory(items);
    }

    public static Notification.Action.Builder withGeneratedReplies(Notification.Action.Builder builder,
                                                                   boolean allowGeneratedReplies) {
        return builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }
}
