package defpackage;

/**
 * Holds a runnable that is to run once.
 */
public final class RunnableHolder {
    public Runnable runnable;
}
