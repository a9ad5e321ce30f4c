/*
 * When a dialog is dismissed, closes the handler's main connection and both connections of every
 * listed entry, waits for the handler's thread to finish, then posts an InstallStateEvent that
 * resets the app's package to DEFAULT.
 */
package defpackage;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.network.objects.App;

public final class ConnectionCloser implements DialogInterface.OnDismissListener {
    public final App app;
    public final AuthHandler handler;

    public ConnectionCloser(App app, AuthHandler handler) {
        this.app = app;
        this.handler = handler;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        App app = this.app;
        ListOwner handler = this.handler;
        // Shutdown runs only while the connection is open and the thread alive; the event is
        // posted in every case.
        if (handler.connection != null && handler.thread != null
                && !handler.connection.isClosed() && handler.thread.isAlive()) {
            try {
                ListOwner.closeQuietly(handler.connection);

                // A copy of the entries is iterated, so changes to the live list while closing do
                // not affect the loop.
                for (ConnectionEntry e : new ArrayList<ConnectionEntry>((List<ConnectionEntry>) handler.connections.entries)) {
                    ListOwner.closeQuietly(e.primary);
                    ListOwner.closeQuietly(e.secondary);
                }
                // join blocks the dismissing thread until the handler's thread ends.
                if (handler.thread != null) handler.thread.join();
            } catch (Exception ex) {
                // Any failure while closing or joining is logged, and the event below is still
                // posted.
                ListOwner.logger.log(Level.SEVERE, "Could not stop all connections", ex);
            }
        }
        FlexApp.eventBus.post(new InstallStateEvent(app.packageName, InstallState.DEFAULT));
    }
}
