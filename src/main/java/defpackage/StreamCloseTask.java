/*
 * One-shot named task for a pushed stream: it discards the given number of bytes from the buffer,
 * sends a CANCEL reset for the stream id, and removes that id from the connection's pending push
 * requests.
 */
package defpackage;

import java.io.IOException;

public final class StreamCloseTask extends NamedItem {

    public final Connection connection;

    public final int streamId;

    public final Buffer buffer;

    public final int count;

    public StreamCloseTask(String name, Connection connection, int streamId, Buffer buffer, int count, boolean b) {

        super(name, true);

        this.connection = connection;

        this.streamId = streamId;

        this.buffer = buffer;

        this.count = count;

    }

    @Override

    public final long runOnce() {

        try {

            connection.pushObserver.getClass();

            Preconditions.checkNotNullParameter(buffer, "source");

            // Skips count bytes, so the stream's data is consumed from the buffer without being
            // read.
            buffer.skip(count);

            connection.writer.resetStream(streamId, ErrorCode.CANCEL);

            // If skip or resetStream throws IOException, the task ends here and the id stays in
            // pushRequests.
            synchronized (connection) {

                connection.pushRequests.remove(streamId);

            }

        } catch (IOException ignored) {

        }

        return -1L;

    }

}
