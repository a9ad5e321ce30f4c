/*
 * Writable body sink that forwards writes and flushes to the shared StreamCodec sink. On close it
 * detaches the codec sink's timeout and sets the codec phase to 3. A second close does nothing, a
 * flush after close does nothing, and a write after close throws.
 */
package defpackage;

import java.io.IOException;

public final class ConnectionSink implements ChunkWriter {
	public final StreamCodec state;
	public final TimeoutForwarder timeout;
	public boolean closed;

	public ConnectionSink(StreamCodec abstractState) {
		this.state = abstractState;
		this.timeout = new TimeoutForwarder(abstractState.sink.reader());
	}

	@Override
	public final TimeoutPolicy reader() {
		return this.timeout;
	}

	@Override
	public final void close() {
		if (this.closed) {
			return;
		}
		// The flag is set first, so a repeated close returns early and later writes fail.
		this.closed = true;
		StreamCodec abstractState = this.state;
		abstractState.getClass();
		TimeoutForwarder forwardingTimeout = this.timeout;
		TimeoutPolicy delegate = forwardingTimeout.delegate;
		forwardingTimeout.delegate = TimeoutPolicy.NONE;
		delegate.clearDeadline();
		delegate.clearTimeout();
		abstractState.phase = 3;
	}

	@Override
	public final void flush() throws IOException {
		if (this.closed) {
			return;
		}
		this.state.sink.flush();
	}

	@Override
	public final void write(DataBuffer source, long byteCount) {
		Checks.requireNonNull(source, "source");
		if (!!this.closed) {
			throw new IllegalStateException("closed".toString());
		}
		// Validates byteCount against source.size from offset 0 before anything reaches the codec
		// sink.
		HostUtil.checkOffsetAndCount(source.size, 0L, byteCount);
		this.state.sink.write(source, byteCount);
	}
}
