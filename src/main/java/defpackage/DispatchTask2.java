/*
 * Named task whose runOnce does one of three jobs chosen by kind and returns the wait before its
 * next run, or -1. Kind 0 runs a callback once. Kind 1 scans a connection pool, closes the
 * connection idle the longest when it is past the keep-alive limit or there are too many idle
 * ones, and otherwise returns how long to wait. Any other kind sends a ping on a connection's
 * writer and fails the connection if the write throws.
 */
package defpackage;

import java.io.IOException;
import java.net.Socket;

public final class DispatchTask2 extends NamedItem {

    public final Object payload;

    public final int kind;

    public DispatchTask2(int kind, Object payload, String name) {

        super(name, true);
        this.kind = kind;
        this.payload = payload;

    }

    public DispatchTask2(TimeSource timeSource, String name) {

        super(name, true);
        // This constructor always selects kind 1, with the pool as payload.
        kind = 1;
        this.payload = timeSource;

    }

    @Override

    public final long runOnce() {

        switch (kind) {

            case 0: {

                ((BackCallback) payload).execute();

                return -1;

            }

            case 1: {

                TimeSource timeSource = (TimeSource) payload;

                // One timestamp serves the whole pass; the recheck before eviction depends on it
                // being the same value.
                long now = System.nanoTime();
                // Longest idle duration seen so far.
                long waitNanos = Long.MIN_VALUE;
                PooledConnection longestIdleConnection = null;
                int idleConnectionCount = 0;
                int inUseConnectionCount = 0;

                // Find the connection that has been idle the longest, counting idle and in-use ones.
                for (PooledConnection connection : timeSource.connections) {
                    Preconditions.checkNotNullExpressionValue(connection, "connection");
                    synchronized (connection) {
                        // If the connection is in use, keep searching.
                        if (timeSource.pruneAndGetAllocationCount(connection, now) > 0) {
                            inUseConnectionCount++;
                            continue;
                        }

                        idleConnectionCount++;

                        long idleDurationNanos = now - connection.idleAtNanos;
                        // A strict comparison, so among connections with equal idle time the first
                        // one scanned is kept.
                        if (idleDurationNanos > waitNanos) {
                            waitNanos = idleDurationNanos;
                            longestIdleConnection = connection;
                        }
                    }
                }

                // Example: with a keep-alive of 300 s and at most 5 idle connections, six idle
                // connections cause one eviction even if none has idled 300 s.
                if (waitNanos >= timeSource.keepAliveNanos || idleConnectionCount > timeSource.maxIdleConnections) {


                    Preconditions.checkNotNull(longestIdleConnection);
                    // Confirm that the connection is good to evict.
                    synchronized (longestIdleConnection) {
                        if (!longestIdleConnection.calls.isEmpty()) return 0;
                        // Under the connection's lock, new calls or an idleAt that moved since the
                        // scan cancel the eviction; returning 0 asks for an immediate rescan.
                        if (longestIdleConnection.idleAtNanos + waitNanos != now) {
                            return 0;
                        }
                        // The connection is marked before it leaves the pool, so it takes no new
                        // exchanges.
                        longestIdleConnection.noNewExchanges = true;
                        timeSource.connections.remove(longestIdleConnection);
                    }

                    Socket socket = longestIdleConnection.socket;
                    Preconditions.checkNotNull(socket);
                    // The socket is closed after the connection's lock is released.
                    HostUtil.closeQuietly(socket);

                    // No connections left: stop the cleanup work.
                    if (timeSource.connections.isEmpty()) {
                        timeSource.cleanupQueue.cancelAll();
                    }

                    // Returning 0 asks for another pass right away, which evicts further
                    // connections if more are over the limits.
                    return 0;
                }

                if (idleConnectionCount > 0) {
                    // Time until the longest idle connection reaches the keep-alive limit.
                    return timeSource.keepAliveNanos - waitNanos;
                } else if (inUseConnectionCount > 0) {
                    // All connections are in use.
                    return timeSource.keepAliveNanos;
                } else {
                    // No connections, idle or in use.
                    return -1;
                }

            }

            default: {

                Connection connection = (Connection) payload;

                try {

                    // If the write fails, the connection is failed with that IOException; either
                    // way the task does not repeat.
                    connection.writer.ping(2, 0, false);

                } catch (IOException e) {

                    connection.failConnection(e);

                }

                return -1;

            }

        }

    }

}
