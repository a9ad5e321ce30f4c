/*
 * One-shot task that hands a connection event to that connection's listener, choosing between
 * settings delivery and new-stream delivery by its type code.
 */
package defpackage;

import java.io.IOException;

public final class ConnectionTask extends NamedItem {

    public final Object target;
    public final Connection connection;
    // 0: deliver settings to the listener, otherwise: deliver a new stream
    public final int type;

    public ConnectionTask(String name, Connection connection, Object target, int type) {
        super(name, true);
        this.type = type;
        this.connection = connection;
        this.target = target;
    }

    @Override
    public final long runOnce() {
        switch (type) {
            case 0:
                Connection connection = this.connection;
                // Here target must be a SettingsHolder whose value is a Settings2, or the casts
                // throw.
                connection.listener.onSettings(connection, (Settings2) ((SettingsHolder) target).value);
                break;
            default:
                try {
                    // For any non-zero type, target must be a Listener2.
                    this.connection.listener.onStream((Listener2) target);
                } catch (IOException e) {
                    // A listener failure is logged at level 4, then the stream is closed with
                    // PROTOCOL_ERROR; a failure while closing is swallowed so the task still
                    // returns normally.
                    CallPolicy.log(
                            "Http2Connection.Listener failure for " + this.connection.connectionName, 4, e);
                    try {
                        ((Listener2) target).close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }

                break;
        }
        // Returns -1L in every case, after either branch.
        return -1L;
    }
}
