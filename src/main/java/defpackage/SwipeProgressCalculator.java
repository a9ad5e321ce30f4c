package defpackage;

/**
 * Tells how far a swipe has uncovered the page below.
 */
public interface SwipeProgressCalculator {
}
