/*
 * Keeps the handler, app and notification id from construction and uses all three in run, which
 * cancels the notification first and then posts the event.
 */
package defpackage;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.network.objects.App;

/**
 * A background install succeeded: removes its "installing" notification and reports the package
 * change.
 */
public final class InstallCallback implements Runnable {
    public final DownloadErrorHandler handler;
    public final App app;
    public final int notificationId;

    public InstallCallback(DownloadErrorHandler handler, App app, int notificationId, int kind) {
        this.handler = handler;
        this.app = app;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        // The notification is found by tag and id together, and the tag is the app id as text: app
        // id 42 gives tag "42".
        handler.cancel(String.valueOf(app.id), notificationId);
        FlexApp.eventBus.post(new AppRemovedEvent(app.packageName));
    }
}
