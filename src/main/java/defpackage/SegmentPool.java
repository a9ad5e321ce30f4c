/*
 * Keeps a per-thread-bucket pool of Segments, with each bucket holding a linked stack.
 */
package defpackage;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment EMPTY;
    public static final int bucketCount;
    public static final AtomicReference<Segment>[] buckets;

    static {
        // EMPTY is a sentinel swapped into a bucket to mark it as busy while one thread uses it.
        Segment segment = new Segment(new byte[0], 0, 0, false);
        EMPTY = segment;
        // This gives a power of two no larger than twice the processor count. For example, 4 CPUs
        // give highestOneBit(7) = 4 and 6 CPUs give 8. Because the count is a power of two, id &
        // (count - 1) selects a bucket.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        bucketCount = highestOneBit;
        AtomicReference<Segment>[] atomicReferenceArr = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference<>();
        }
        buckets = atomicReferenceArr;
    }

    public static final Segment obtain() {
        AtomicReference<Segment>[] atomicReferenceArr = buckets;
        long id = Thread.currentThread().getId();
        int i = bucketCount;
        AtomicReference<Segment> atomicReference = atomicReferenceArr[(int) (((-1) & id) & (i - 1))];
        Segment segment = EMPTY;
        Segment andSet = atomicReference.getAndSet(segment);
        // If EMPTY comes back, another thread holds the bucket, so a fresh segment is returned and
        // the bucket is left untouched.
        if (andSet == segment) {
            return new Segment();
        }
        if (andSet == null) {
            atomicReference.set(null);
            return new Segment();
        }
        // Storing the head's next both pops the head and releases the busy marker.
        atomicReference.set(andSet.next);
        andSet.next = null;
        andSet.size = 0;
        return andSet;
    }

    public static final void recycle(Segment segment) {
        boolean z = false;
        // Only a segment that is unlinked at both ends may be pooled, and shared segments are
        // dropped.
        if (segment.next == null && segment.prev == null) {
            z = true;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (segment.shared) {
            return;
        }
        AtomicReference<Segment>[] atomicReferenceArr = buckets;
        long id = Thread.currentThread().getId();
        int i = bucketCount;
        AtomicReference<Segment> atomicReference = atomicReferenceArr[(int) (((-1) & id) & (i - 1))];
        Segment andSet = atomicReference.getAndSet(EMPTY);
        // If the bucket is busy, the segment is dropped instead of waiting.
        if (andSet == EMPTY) {
            return;
        }
        int size;
        if (andSet != null) {
            size = andSet.size;
        } else {
            size = 0;
        }
        // The head's size holds the bucket's running byte total. Each push adds 8192, so an empty
        // bucket goes 0 → 8192. After 8 pushes the total reaches 65536, and further segments are
        // refused.
        if (size >= 65536) {
            atomicReference.set(andSet);
            return;
        }
        segment.next = andSet;
        segment.pos = 0;
        segment.size = size + 8192;
        atomicReference.set(segment);
    }
}
