package defpackage;

import android.os.RemoteException;
import android.util.Log;

/**
 * The binder's connection tasks: kind 0 registers its callback with the service just connected
 * and keeps the client id; kind 1 marks the service gone.
 */
public final class TaskRunner implements Runnable {
    public final ServiceBinder binder;
    public final int kind;

    public TaskRunner(ServiceBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            binder.isConnected.set(false);
            return;
        }
        MultiInstanceInvalidationService service = binder.invalidationService;
        if (service == null) {
            return;
        }
        try {
            binder.bindCount = service.registerCallback(binder.connection, binder.name);
            binder.isConnected.set(true);
        } catch (RemoteException e) {
            Log.w("ServiceBinder", "Cannot register invalidation callback", e);
        }
    }
}
