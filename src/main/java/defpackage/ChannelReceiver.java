/*
 * Takes one element from a BufferChannel, first trying without suspending and, if nothing is
 * ready, registering a cancellable continuation that is resumed later. receive returns
 * Boolean.TRUE once an element is stored, Boolean.FALSE or the close cause when the channel is
 * closed, or the continuation's getResult when it suspends. accept hands the segment and slot a
 * suspended receive occupies to the pending continuation, and pending is cleared once a result
 * reaches it.
 */
package defpackage;

// Waits for the next element of the channel; a received element is kept in state.
public final class ChannelReceiver implements ResultSink {
    public final BufferChannel channel;
    /**
     * Continuation of a suspended receive; it is set before the waiting tryReceive and reset to
     * null when an element or a close is delivered.
     */
    public Callback5 pending;
    /**
     * Starts as UNINITIALIZED and becomes CLOSED once a receive finds the channel closed.
     */
    public Object state;

    public ChannelReceiver(BufferChannel channel) {
        this.channel = channel;
        this.state = SegmentMarkers.UNINITIALIZED;
    }

    @Override
    public final void accept(LinkedSegment segment, int index) {
        Callback5 waiter = this.pending;
        if (waiter != null) {
            waiter.accept(segment, index);
        }
    }

    public final Object receive(Resumable request) {
        Object u;
        int i;
        long andIncrement;
        BufferSegment curSegment;
        // Starts from the channel's current segment and follows the segment of each claimed index.
        BufferSegment segment = (BufferSegment) BufferChannel.segmentUpdater.get(this.channel);
        while (true) {
            // Closure is checked before each new index is claimed, so a closed channel ends the
            // loop instead of retrying forever.
            if (this.channel.isClosed(BufferChannel.closedUpdater.get(this.channel), true)) {
                this.state = SegmentMarkers.CLOSED;
                Throwable cause = this.channel.closeCause();
                if (cause != null) {
                    int recovery = ChannelErrors.recoveryMode;
                    throw sneakyThrow(cause);
                }
                return Boolean.FALSE;
            }
            // Each attempt claims a fresh index atomically; segment number and slot come from
            // division, e.g. if SEGMENT_SIZE were 32, index 70 is slot 6 of segment 2.
            andIncrement = BufferChannel.sendIndexUpdater.getAndIncrement(this.channel);
            long j = andIncrement / SegmentMarkers.SEGMENT_SIZE;
            i = (int) (andIncrement % SegmentMarkers.SEGMENT_SIZE);
            if (segment.id != j) {
                curSegment = this.channel.findSegment(j, segment);
                // A null segment sends the loop back to claim another index.
                if (curSegment == null) {
                    continue;
                }
            } else {
                curSegment = segment;
            }
            u = this.channel.tryReceive(curSegment, i, andIncrement, null);
            // No waiter is passed here, so a SUSPENDED result is treated as impossible.
            if (u == SegmentMarkers.SUSPENDED) {
                throw new IllegalStateException("unreachable".toString());
            }
            if (u != SegmentMarkers.RETRY) {
                break;
            }
            // Before retrying, earlier segments are cleaned only when the claimed index lies below
            // bufferEnd.
            if (andIncrement < this.channel.bufferEnd()) {
                curSegment.cleanPrev();
            }
            segment = curSegment;
        }
        // FAILED means nothing was available without waiting, so a continuation is created and the
        // attempt repeated with this receiver as the waiter.
        if (u == SegmentMarkers.FAILED) {
            BufferChannel channel = this.channel;
            Callback5 curCont = CoroutineSupport.cancellableOf(ResourceHelper.intercepted(request));
            Object u1;
            try {
                // pending is set before the call so that accept, run right after a SUSPENDED
                // result, can hand the slot to it.
                this.pending = curCont;
                u1 = channel.tryReceive(curSegment, i, andIncrement, this);
                if (u1 == SegmentMarkers.SUSPENDED) {
                    accept(curSegment, i);
                    return curCont.getResult();
                }
            } catch (Throwable th2) {
                // The continuation is released before the exception propagates.
                curCont.release();
                throw th2;
            }
            ErrorForwarder onCancellation = null;
            ArcFactory ads = curCont.context;
            UndeliveredHandler onUndelivered = channel.onUndelivered;
            try {
                Boolean result;
                int mode;
                // RETRY repeats the claim loop, still passing this receiver so a later attempt may
                // suspend.
                if (u1 == SegmentMarkers.RETRY) {
                    if (andIncrement < channel.advanceBound()) {
                        curSegment.cleanPrev();
                    }
                    BufferSegment segment2 = (BufferSegment) BufferChannel.segmentUpdater.get(channel);
                    BufferSegment curSegment2;
                    Object u2;
                    while (true) {
                        // If the channel closes during the retry, the pending continuation is
                        // resumed with FALSE, or with a failure carrying the close cause.
                        if (channel.isClosed(BufferChannel.closedUpdater.get(channel), true)) {
                            Callback5 callback5 = this.pending;
                            NullChecks.checkNotNull(callback5);
                            this.pending = null;
                            this.state = SegmentMarkers.CLOSED;
                            Throwable cause = this.channel.closeCause();
                            if (cause == null) {
                                callback5.resumeWith(Boolean.FALSE);
                            } else {
                                callback5.resumeWith(CoroutineSupport.failureOf(cause));
                            }
                            return curCont.getResult();
                        }
                        long andIncrement2 = BufferChannel.sendIndexUpdater.getAndIncrement(channel);
                        long j2 = andIncrement2 / SegmentMarkers.SEGMENT_SIZE;
                        int i3 = (int) (andIncrement2 % SegmentMarkers.SEGMENT_SIZE);
                        if (segment2.id != j2) {
                            curSegment2 = channel.findSegment(j2, segment2);
                            if (curSegment2 == null) {
                                continue;
                            }
                        } else {
                            curSegment2 = segment2;
                        }
                        u2 = channel.tryReceive(curSegment2, i3, andIncrement2, this);
                        if (u2 == SegmentMarkers.SUSPENDED) {
                            accept(curSegment2, i3);
                            return curCont.getResult();
                        }
                        if (u2 != SegmentMarkers.RETRY) {
                            break;
                        }
                        if (andIncrement2 < channel.bufferEnd()) {
                            curSegment2.cleanPrev();
                        }
                        segment2 = curSegment2;
                    }
                    // A waiter is passed in this loop, so FAILED is not expected.
                    if (u2 == SegmentMarkers.FAILED) {
                        throw new IllegalStateException("unexpected".toString());
                    }
                    curSegment2.cleanPrev();
                    this.state = u2;
                    this.pending = null;
                    result = Boolean.TRUE;
                    // With an undelivered handler set, the element is wrapped so the handler gets
                    // it if the continuation is cancelled instead of resumed.
                    if (onUndelivered != null) {
                        onCancellation = new ErrorForwarder(onUndelivered, u2, ads);
                    }
                    mode = curCont.resumeMode;
                } else {
                    curSegment.cleanPrev();
                    this.state = u1;
                    this.pending = null;
                    result = Boolean.TRUE;
                    if (onUndelivered != null) {
                        onCancellation = new ErrorForwarder(onUndelivered, u1, ads);
                    }
                    mode = curCont.resumeMode;
                }
                curCont.resume(result, mode, onCancellation);
            } catch (Throwable th) {
                curCont.release();
                throw th;
            }
            return curCont.getResult();
        }
        // Fast path: an element arrived without suspending, so it is stored in state and TRUE is
        // returned directly.
        curSegment.cleanPrev();
        this.state = u;
        return Boolean.TRUE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
