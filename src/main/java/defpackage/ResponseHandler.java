/*
 * Minimal HTTP server reachable only over loopback. start binds the port and runs the accept loop
 * on a daemon thread. Each accepted socket becomes a ConnectionEntry in connections.entries and is
 * answered on its own thread by handle. handle parses the request path, asks serve for a reply and
 * sends it, then closes the socket and drops the entry. Subclasses override serve; the default
 * answers 404.
 */
package defpackage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

/**
 * A small HTTP server on a loopback port: each request line goes to serve, on its own thread, and
 * gets the returned response; the connection is then closed.
 */
public abstract class ResponseHandler extends ListOwner implements Runnable {
    public final int port;

    public ResponseHandler(int port) {
        this.port = port;
    }

    public static Response2 newResponse(ErrorCode2 status, String text) {
        return new Response2(status, text);
    }

    public Response2 serve(Request2 request) {
        return newResponse(ErrorCode2.NOT_FOUND, "Not Found");
    }

    public final void start() throws IOException {
        connection = new ServerSocket();
        connection.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        thread = new Thread(this, "AuthHandler");
        // Daemon, so a forgotten server does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    // Accepts until the listening socket is closed.
    @Override
    public final void run() {
        while (!connection.isClosed()) {
            try {
                // accept blocks; closing the listening socket makes it throw, and the loop then
                // exits.
                final Socket socket = connection.accept();
                final ConnectionEntry entry = new ConnectionEntry(socket.getInputStream(), socket);
                connections.entries.add(entry);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        handle(entry);
                    }
                }).start();
            } catch (IOException e) {
                // Failures after the socket was closed are expected during shutdown and are not
                // logged.
                if (!connection.isClosed()) logger.log(Level.FINE, "Accept failed", e);
            }
        }
    }

    // Reads "METHOD /path HTTP/1.1" and the headers, then answers.
    public final void handle(ConnectionEntry entry) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(entry.primary, StandardCharsets.UTF_8));
            // A client that closes before sending yields "null", which splits to one element, so
            // the path falls back to "/". For "GET /cb?x=1 HTTP/1.1" the path is "/cb?x=1".
            String[] requestLine = String.valueOf(reader.readLine()).split(" ");
            // Headers are read and discarded up to the blank line, so the request is consumed
            // before the reply is written.
            for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) ;
            String uri = requestLine.length > 1 ? requestLine[1] : "/";
            int query = uri.indexOf('?');
            serve(new Request2(query < 0 ? uri : uri.substring(0, query))).send(entry.secondary.getOutputStream());
        } catch (Exception e) {
            logger.log(Level.FINE, "Could not answer", e);
        } finally {
            // Runs whether serve succeeded or threw, so each connection is closed and untracked
            // exactly once.
            closeQuietly(entry.primary);
            closeQuietly(entry.secondary);
            connections.entries.remove(entry);
        }
    }
}
