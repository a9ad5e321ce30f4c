/*
 * Each computation counts a send and writes to the connection's stream unless an earlier send is
 * still unanswered, in which case it reports an error and returns -1; otherwise it returns the
 * fixed duration.
 */
package defpackage;

import java.io.IOException;

public final class TimedItem extends NamedItem {
    public final Connection connection;
    public final long duration;

    public TimedItem(String name, Connection connection, long duration) {
        super(name, true);
        this.connection = connection;
        this.duration = duration;
    }

    @Override
    public long computeValue() {
        boolean unresponsive;
        synchronized (connection) {
            // Fewer replies than sends means an earlier write is still unanswered.
            unresponsive = (connection.receivedCount < connection.sentCount);
            if (!unresponsive) {
                connection.sentCount++;
            }
        }

        if (unresponsive) {
            // Passes no exception, since nothing failed locally; only the missing reply is
            // reported.
            connection.reportError(null);
            return -1;
        } else {
            try {
                connection.stream.write(0x1, 0, false);
            } catch (IOException ioe) {
                connection.reportError(ioe);
            }
            return duration;
        }
    }
}
