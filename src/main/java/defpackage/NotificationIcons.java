/*
 * Static helpers that set small and large notification icons from Icon objects and build a
 * notification action from an Icon, a title and a pending intent.
 */
package defpackage;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public abstract class NotificationIcons {
    /**
     * The icon arrives as an Object and is cast, so anything other than an Icon throws a
     * ClassCastException.
     */
    public static Notification.Builder setSmallIconCompat(Notification.Builder builder, Object obj) {
        return builder.setSmallIcon((Icon)obj);
    }

    public static Notification.Builder setLargeIconCompat(Notification.Builder builder, Icon icon) {
        return builder.setLargeIcon(icon);
    }

    public static Notification.Action.Builder createAction(Icon icon, CharSequence charSequence, PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, charSequence, pendingIntent);
    }
}
