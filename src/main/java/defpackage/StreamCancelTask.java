/*
 * A named task that, when run, resets one stream with ErrorCode.CANCEL and removes its id from the
 * connection's pushed-stream ids.
 */
package defpackage;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask extends NamedItem {
    public final Connection connection;
    public final int streamId;
    public final List responseHeaders;

    public StreamCancelTask(String name, Connection connection, int streamId, List responseHeaders, boolean ignoredFlag) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public final long runOnce() {
        // Throws if the connection has no push observer, before anything is written.
        PushObserver pushObserver = this.connection.pushObserver;
        pushObserver.getClass();
        Preconditions.checkNotNull(this.responseHeaders, "responseHeaders");

        try {
            // keeps the IOException handler below legal
            if (false) {
                throw (IOException) null;
            }
            // An IOException here is swallowed by the handler below, and the id removal is then
            // skipped.
            this.connection.writer.resetStream(this.streamId, ErrorCode.CANCEL);
            // Removal happens under the connection's lock.
            synchronized (this.connection) {
                this.connection.pushedStreamIds.remove(this.streamId);
            }
        } catch (IOException ignored) {
        }

        // Returns -1 on every path.
        return -1L;
    }
}
