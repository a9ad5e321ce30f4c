package defpackage;

import java.util.concurrent.CancellationException;

/**
 * A job that runs until it is cancelled.
 */
public class JobHolder {
    public volatile boolean cancelled;

    public void cancel(CancellationException cause) {
        this.cancelled = true;
    }
}
