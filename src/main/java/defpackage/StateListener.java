package defpackage;

public interface StateListener {
    /**
     * Called when an animation ends. This is a no-op by default.
     */
    default void onStateChanged(AnimatedView view) {
    }
}
