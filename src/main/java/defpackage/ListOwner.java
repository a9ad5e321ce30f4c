/*
 * State shared by the server's subclasses: one class-wide logger, the listening socket and accept
 * thread, both null until assigned, and the list of open connection entries.
 */
package defpackage;

import java.io.Closeable;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

/**
 * Base of the small HTTP server: its listening socket (connection), accept thread and open client
 * connections.
 */
public abstract class ListOwner {
    public static final Logger logger = Logger.getLogger(ListOwner.class.getName());
    public ServerSocket connection;
    public Thread thread;
    public final Connections connections = new Connections();

    public static final class Connections {
        /**
         * Single calls lock the list itself, but iterating over entries still needs a synchronized
         * block on it.
         */
        public final List<ConnectionEntry> entries = Collections.synchronizedList(new ArrayList<ConnectionEntry>());
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (Exception ignored) {
        }
    }
}
