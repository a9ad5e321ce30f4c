package defpackage;

import android.content.Context;

/**
 * Kind 1: the delayed write of the app's install profile. The app ships no profile, so there is
 * nothing to write.
 */
public final class DelayedRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
