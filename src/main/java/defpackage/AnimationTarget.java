package defpackage;

/**
 * What a page transition animates.
 */
public interface AnimationTarget {
}
