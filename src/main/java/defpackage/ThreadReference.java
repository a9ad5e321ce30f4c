/*
 * ThreadHolder backed by a fixed Thread that is supplied at construction.
 */
package defpackage;

public final class ThreadReference extends ThreadHolder {
    public final Thread thread;

    public ThreadReference(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}
