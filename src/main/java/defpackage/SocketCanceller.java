/*
 * Watchdog that cancels an ActiveCall when its timer expires. Work happens only on the first
 * timeout; once canceled is set, later timeouts do nothing, and a missing exchange, connection or
 * socket just skips that step.
 */
package defpackage;

import java.net.Socket;

public final class SocketCanceller extends WatchdogTimer {
    public final ActiveCall exchange;

    public SocketCanceller(ActiveCall call) {
        this.exchange = call;
    }

    // On timeout the call is marked canceled, its codec canceled and its raw socket closed.
    @Override
    public final void timedOut() {
        ActiveCall call = this.exchange;
        if (!call.canceled) {
            call.canceled = true;
            CallExchange callExchange = call.exchange;
            if (callExchange != null) {
                callExchange.codec.cancel();
            }
            CallConnection connection = call.connection;
            if (connection != null) {
                Socket socket = connection.rawSocket;
                if (socket != null) {
                    HostUtil.closeQuietly(socket);
                }
            }
        }
    }
}
