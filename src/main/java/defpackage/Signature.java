/*
 * A singly linked node pairing a Runnable with the Executor that should run it; EMPTY has both set
 * to null.
 */
package defpackage;

import java.util.concurrent.Executor;

public final class Signature {
    public static final Signature EMPTY = new Signature(null, null);

    public Signature(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
    public final Runnable task;
    public final Executor executor;
    /**
     * Links to the following node; this field is the only one that can change after construction.
     */
    public Signature next;
}
