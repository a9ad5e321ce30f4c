/*
 * Forwards broadcasts to a ReceiverPool. Every intent, whatever its action or extras, leads to the
 * same pool.update() call.
 */
package defpackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Kind 0: hands each broadcast to the pool's update().
 */
public final class ProxyReceiver extends BroadcastReceiver {
    public final ReceiverPool pool;

    public ProxyReceiver(int kind, ReceiverPool pool) {
        this.pool = pool;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        pool.update();
    }
}
