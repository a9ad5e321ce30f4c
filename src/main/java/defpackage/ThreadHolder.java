package defpackage;

/**
 * Gives access to a thread.
 */
public abstract class ThreadHolder {
    public abstract Thread getThread();
}
