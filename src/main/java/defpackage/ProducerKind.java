package defpackage;

/**
 * An operation whose state starts at INITIAL_STATE.
 */
public interface ProducerKind {
    AdFactory INITIAL_STATE = new AdFactory();
}
