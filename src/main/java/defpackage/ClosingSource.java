/*
 * Wraps another source and runs release() when reading first reaches end of stream, or on close if
 * the end was never reached. After end of stream, reads return -1 without asking the delegate, and
 * once closed they throw IllegalStateException.
 */
package defpackage;

public final class ClosingSource extends AbstractForwardingSource {
    public boolean finished;

    @Override
    public final long read(Buffer buffer, long j) {
        Preconditions.checkNotNullParameter(buffer, "sink");
        // A negative byte count is rejected before the state checks, so it fails even on a closed
        // source.
        if (j < 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("byteCount < 0: ");
            stringBuilder.append(j);
            throw new IllegalArgumentException(stringBuilder.toString().toString());
        } else if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        } else if (finished) {
            return -1;
        } else {
            j = super.read(buffer, j);
            if (j != -1) {
                return j;
            }
            // finished is set before release() so later reads return -1 at once and close() does
            // not release a second time.
            finished = true;
            release();
            return -1;
        }
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        if (!finished) {
            release();
        }
        closed = true;
    }

    public ClosingSource(ThemeSource source) {
        super(source);
    }
}
