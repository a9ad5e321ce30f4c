/*
 * Base for a readable body stream that reads straight from the shared StreamCodec source and holds
 * that source's timeout through a TimeoutForwarder. read forwards to the codec source; on an
 * IOException it marks the connection failed, moves the codec to phase 6 through markClosed, and
 * rethrows the error unchecked.
 */
package defpackage;

import java.io.IOException;

public abstract class AbstractForwardingSource implements ReadableStream {
	public final StreamCodec state;
	public final TimeoutForwarder timeout;
	public boolean closed;

	public AbstractForwardingSource(StreamCodec abstractState) {
		this.state = abstractState;
		this.timeout = new TimeoutForwarder(abstractState.source.timeout());
	}

	@Override
	public final TimeoutPolicy timeout() {
		return this.timeout;
	}

	/**
	 * Moves the codec from phase 5 to phase 6. A call at phase 6 returns at once, and any other
	 * phase throws IllegalStateException.
	 */
	public final void markClosed() {
		StreamCodec abstractState = this.state;
		int i = abstractState.phase;
		if (i == 6) {
			return;
		}
		if (i != 5) {
			throw new IllegalStateException("state: " + this.state.phase);
		}
		TimeoutForwarder forwardingTimeout = this.timeout;
		TimeoutPolicy delegate = forwardingTimeout.delegate;
		// Setting NONE as the delegate detaches the underlying timeout from this stream before its
		// deadline and timeout are cleared.
		forwardingTimeout.delegate = TimeoutPolicy.NONE;
		delegate.clearDeadline();
		delegate.clearTimeout();
		abstractState.phase = 6;
	}

	@Override
	public long read(DataBuffer sink, long byteCount) {
		try {
			StreamCodec abstractState = this.state;
			try {
				Checks.requireNonNull(sink, "sink");
				// Lets the compiler accept the IOException catch below.
				if (false) {
					throw (IOException) null;
				}
				return abstractState.source.read(sink, byteCount);
			} catch (IOException e) {
				abstractState.connection.markFailed();
				markClosed();
				throw e;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
