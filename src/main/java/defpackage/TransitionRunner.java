package defpackage;

/**
 * Starts the transitions it holds.
 */
public interface TransitionRunner {
    void start();
}
