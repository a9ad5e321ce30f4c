/*
 * Ring buffer shared between threads without locks, where head, tail and flags all change through
 * compare-and-set on one packed long. Producers reserve a slot by moving the tail and then write
 * it; consumers read the head slot, move the head and clear the slot. grow() freezes a queue and
 * copies its live range into a successor of twice the capacity linked through _next; afterwards
 * addLast answers 1 and removeFirstOrNull answers removedMarker on the frozen queue, while writes
 * into slots reserved before freezing are carried over to the successor.
 */
package defpackage;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The state packs the head index (bits 0-29), the tail index (bits 30-59),
 * the frozen flag (bit 60) and the closed flag (bit 61).
 */
public final class LockFreeArrayQueue
{
    /**
     * Sets _next, the successor built by grow(); it is only written by a compare-and-set from
     * null, so it changes at most once.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater;
    public static final AtomicLongFieldUpdater stateUpdater;
    /**
     * Returned by removeFirstOrNull in place of an element once this queue is frozen.
     */
    public static final NamedMarker removedMarker;
    public final int capacity;
    /**
     * When set, addLast skips the occupied-slot check and removeFirstOrNull neither spins on an
     * unwritten slot nor retries a lost head update.
     */
    public final boolean singleProducer;
    /**
     * ANDing a 30-bit head or tail counter with capacity - 1 gives its array slot.
     */
    public final int mask;
    public final AtomicReferenceArray array;
    private volatile Object _next;
    private volatile long _state;

    static {
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeArrayQueue.class, Object.class, "_next");
        stateUpdater = AtomicLongFieldUpdater.newUpdater(LockFreeArrayQueue.class, "_state");
        removedMarker = new NamedMarker(22, "REMOVE_FROZEN");
    }

    public LockFreeArrayQueue(final int capacity, final boolean singleProducer) {
        this.capacity = capacity;
        this.singleProducer = singleProducer;
        this.mask = capacity - 1;
        this.array = new AtomicReferenceArray(capacity);
        // Both checks run after the array is allocated. mask must fit the 30-bit index fields, and
        // capacity & mask rejects values such as 6 (6 & 5 = 4) while 8 passes (8 & 7 = 0).
        if (this.mask > 1073741823) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if ((capacity & this.mask) != 0x0) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    /**
     * Freezes this queue and returns its successor, creating it if needed; concurrent callers all
     * get the same successor.
     */
    public final LockFreeArrayQueue grow() {
        while (true) {
            long state = LockFreeArrayQueue.stateUpdater.get(this);
            // Setting the frozen bit makes later head and tail compare-and-sets on this queue fail
            // or stop, so the range copied below stays fixed; only writes into already reserved
            // slots can still land.
            if ((0x1000000000000000L & state) == 0x0L) {
                final long value = state | 0x1000000000000000L;
                if (!LockFreeArrayQueue.stateUpdater.compareAndSet(this, state, value)) {
                    continue;
                }
                state = value;
            }
            while (true) {
                final LockFreeArrayQueue next = (LockFreeArrayQueue) LockFreeArrayQueue.nextUpdater.get(this);
                if (next != null) {
                    return next;
                }
                final LockFreeArrayQueue nextQueue = new LockFreeArrayQueue(this.capacity * 2, this.singleProducer);
                // n walks the logical indices from head up to tail.
                int n = (int)(0x3FFFFFFFL & state);
                final int tail = (int)((0xFFFFFFFC0000000L & state) >> 30);
                while (true) {
                    final int mask = this.mask;
                    final int index = n & mask;
                    if (index == (mask & tail)) {
                        break;
                    }
                    Object o = this.array.get(index);
                    // A null slot is reserved but not yet written; a ValueHolder built from its
                    // index stands in so the late producer can find and fill it in the successor.
                    if (o == null) {
                        o = new ValueHolder(n);
                    }
                    // Logical indices are kept, so the copied head and tail stay valid; e.g. index
                    // 9 sits in slot 1 at capacity 8 and slot 9 at capacity 16.
                    nextQueue.array.set(nextQueue.mask & n, o);
                    ++n;
                }
                // The successor gets the same head, tail and closed bit, with the frozen bit
                // cleared.
                LockFreeArrayQueue.stateUpdater.set(nextQueue, 0xEFFFFFFFFFFFFFFFL & state);
                // Spins until some successor is linked, by this thread or another; a losing
                // thread's copy is dropped and the outer loop returns the linked one.
                while (!LockFreeArrayQueue.nextUpdater.compareAndSet(this, null, nextQueue)
                        && LockFreeArrayQueue.nextUpdater.get(this) == null) {
                }
            }
        }
    }

    /**
     * Returns 0 when added, 1 when the queue is frozen or full, 2 when it is closed.
     */
    public final int addLast(final Object o) {
        while (true) {
            final long value = LockFreeArrayQueue.stateUpdater.get(this);
            // When both bits are set, closed wins and 2 is returned.
            if ((0x3000000000000000L & value) != 0x0L) {
                int n;
                if ((value & 0x2000000000000000L) != 0x0L) {
                    n = 2;
                }
                else {
                    n = 1;
                }
                return n;
            }
            final int n2 = (int)(0x3FFFFFFFL & value);
            final int n3 = (int)((0xFFFFFFFC0000000L & value) >> 30);
            final int mask = this.mask;
            // Two slots always stay free, so at most capacity - 2 elements fit; e.g. capacity 8,
            // head 3, tail 9: (9 + 2) & 7 = 3 equals 3 & 7, so it reports full holding 6.
            if ((n3 + 2 & mask) == (n2 & mask)) {
                return 1;
            }
            // A filled tail slot means a consumer moved the head but has not cleared that slot
            // yet. Queues of 1024 or more that are at most half full retry; e.g. capacity 1024,
            // head 100, tail 400 gives 300 <= 512. Otherwise 1 is returned.
            if (!this.singleProducer && this.array.get(n3 & mask) != null) {
                if (this.capacity >= 1024 && (n3 - n2 & 0x3FFFFFFF) <= this.capacity >> 1) {
                    continue;
                }
                return 1;
            }
            final int newTail = n3 + 1 & 0x3FFFFFFF;
            // The mask keeps both flags and the head and swaps in the new tail, which wraps within
            // 30 bits.
            if (LockFreeArrayQueue.stateUpdater.compareAndSet(this, value, (value & 0xF00000003FFFFFFFL) | (long) newTail << 30)) {
                // The write comes after the reservation, which is why consumers can meet a null
                // slot inside the head-tail range.
                this.array.set(n3 & mask, o);
                LockFreeArrayQueue lockFreeArrayQueue = this;
                // If the queue froze in between, grow() may have copied this slot as a
                // ValueHolder; the element replaces a holder with this index in each successor in
                // turn, stopping at the first where the slot holds anything else.
                while ((LockFreeArrayQueue.stateUpdater.get(lockFreeArrayQueue) & 0x1000000000000000L) != 0x0L) {
                    lockFreeArrayQueue = lockFreeArrayQueue.grow();
                    final AtomicReferenceArray array = lockFreeArrayQueue.array;
                    final int n4 = lockFreeArrayQueue.mask & n3;
                    final Object value2 = array.get(n4);
                    if (value2 instanceof ValueHolder && ((ValueHolder)value2).value == n3) {
                        array.set(n4, o);
                    }
                    else {
                        lockFreeArrayQueue = null;
                    }
                    if (lockFreeArrayQueue == null) {
                        break;
                    }
                }
                return 0;
            }
        }
    }

    /**
     * Returns true once the closed bit is set, by this call or earlier, and false if the queue is
     * frozen, leaving it unclosed.
     */
    public final boolean close() {
        while (true) {
            final long value = LockFreeArrayQueue.stateUpdater.get(this);
            if ((0x2000000000000000L & value) != 0x0L) {
                return true;
            }
            if ((0x1000000000000000L & value) != 0x0L) {
                return false;
            }
            if (LockFreeArrayQueue.stateUpdater.compareAndSet(this, value, 0x2000000000000000L | value)) {
                return true;
            }
        }
    }

    /**
     * Returns the head element, null when empty or the head element is not yet available, or
     * removedMarker when frozen.
     */
    public final Object removeFirstOrNull() {
        while (true) {
            final long state = LockFreeArrayQueue.stateUpdater.get(this);
            if ((0x1000000000000000L & state) != 0x0L) {
                return LockFreeArrayQueue.removedMarker;
            }
            int n = (int)(0x3FFFFFFFL & state);
            final int mask = this.mask;
            final int n2 = n & mask;
            if (((int)((0xFFFFFFFC0000000L & state) >> 30) & mask) == n2) {
                return null;
            }
            final AtomicReferenceArray array = this.array;
            final Object value = array.get(n2);
            final boolean singleProducer = this.singleProducer;
            // With several producers the loop spins until the reserved slot is written or the
            // state changes.
            if (value == null) {
                if (singleProducer) {
                    return null;
                }
                continue;
            }
            // A placeholder from grow() whose producer has not filled it yet.
            if (value instanceof ValueHolder) {
                return null;
            }
            n++;
            final long newHead = n & 0x3FFFFFFF;
            // The head moves before the slot is cleared, which is what lets a multi-producer
            // addLast see the slot still filled and back off.
            if (LockFreeArrayQueue.stateUpdater.compareAndSet(this, state, (state & ~0x3FFFFFFFL) | newHead)) {
                array.set(n2, null);
                return value;
            }
            // With the flag set, a lost compare-and-set is completed rather than retried: head
            // becomes newHead on this queue or, once frozen, on the successor from grow(), that
            // slot is cleared and the value already read is returned.
            if (singleProducer) {
                LockFreeArrayQueue queue = this;
                while (true) {
                    final long value3 = LockFreeArrayQueue.stateUpdater.get(queue);
                    final int n4 = (int)(0x3FFFFFFFL & value3);
                    if ((0x1000000000000000L & value3) != 0x0L) {
                        queue = queue.grow();
                    }
                    else {
                        if (!LockFreeArrayQueue.stateUpdater.compareAndSet(queue, value3, (value3 & ~0x3FFFFFFFL) | newHead)) {
                            continue;
                        }
                        queue.array.set(queue.mask & n4, null);
                        queue = null;
                    }
                    if (queue == null) {
                        return value;
                    }
                }
            }
        }
    }
}
