/*
 * Posts a worker's foreground notification through the NotificationManager and then completes
 * future with null. The notification is tagged with the work id's text and numbered by info's
 * notificationId. Any throwable from the lookup or the post fails future with that error instead,
 * so a waiter learns either outcome.
 */
package defpackage;

import android.app.NotificationManager;
import android.content.Context;

import java.util.UUID;

/**
 * Shows the foreground notification of the work with this id, then completes future.
 */
public final class ForegroundRunnable implements Runnable {
    public final WorkForegroundUpdater updater;
    public final ResultHolder2 future;
    public final UUID id;
    public final ForegroundInfo info;
    public final Context context;
    public final int kind;

    public ForegroundRunnable(WorkForegroundUpdater updater, ResultHolder2 future, UUID id, ForegroundInfo info, Context context, int kind) {
        this.updater = updater;
        this.future = future;
        this.id = id;
        this.info = info;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            context.getSystemService(NotificationManager.class).notify(id.toString(), info.notificationId, info.notification);
            // Set only after notify returns, so whoever waits on future sees the notification
            // already posted.
            future.set(null);
        } catch (Throwable error) {
            future.setException(error);
        }
    }
}
