package defpackage;

public interface StateListener {
    void onAnimationUpdate(AnimatedView view);

    /**
     * This is a no-op by default, so implementers only need onAnimationUpdate.
     */
    default void onStateChanged() {
    }
}
