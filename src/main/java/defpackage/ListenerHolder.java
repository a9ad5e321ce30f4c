package defpackage;

import android.os.Handler;

/**
 * A handler and the runnable it posts to refresh a list.
 */
public final class ListenerHolder {
    public Handler handler;
    public Runnable runnable;
}
