package defpackage;

import java.io.InputStream;
import java.net.Socket;

/**
 * One open client connection: its input stream and socket.
 */
public final class ConnectionEntry {
    public final InputStream primary;
    public final Socket secondary;

    public ConnectionEntry(InputStream primary, Socket secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
