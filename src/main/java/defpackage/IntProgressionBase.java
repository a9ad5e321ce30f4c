package defpackage;

/**
 * An arithmetic progression of ints from first to last by a non-zero step; last is the last
 * element the step reaches, so 1..10 by 4 ends at 9.
 */
public abstract class IntProgressionBase {
    public final int first;
    public final int last;

    public IntProgressionBase(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        if (step > 0) {
            this.last = start >= endInclusive ? endInclusive : endInclusive - Math.floorMod(endInclusive - start, step);
        } else {
            this.last = start <= endInclusive ? endInclusive : endInclusive + Math.floorMod(start - endInclusive, -step);
        }
    }

    public abstract boolean isEmpty();
}
