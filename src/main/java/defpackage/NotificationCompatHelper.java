/*
 * Sets the extras Bundle on a Notification.Builder and returns that same builder for chaining.
 */
package defpackage;

import android.app.Notification;
import android.os.Bundle;

public abstract class NotificationCompatHelper {
    public static Notification.Builder setExtras(Notification.Builder builder, Bundle extras) {
        return builder.setExtras(extras);
    }
}
