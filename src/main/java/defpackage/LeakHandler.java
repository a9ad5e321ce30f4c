package defpackage;

/**
 * Told when a closable reference is released, or collected without being closed.
 */
public interface LeakHandler {
    void release();

    void onFinalized(ClosableResource resource, Throwable stacktrace);
}
