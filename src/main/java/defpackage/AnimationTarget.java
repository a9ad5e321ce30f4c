package defpackage;

/**
 * What a page transition animates.
 */
public interface AnimationTarget {
    void update(float value, float fraction);
}
