package defpackage;

import android.os.RemoteException;
import android.util.Log;

import java.util.Set;

/**
 * An observer of database tables, for a service binding.
 */
public class TableSpec {
    public final ServiceBinder binder;
    public final String[] tables;

    public TableSpec(ServiceBinder binder, String[] tables) {
        this.binder = binder;
        this.tables = tables;
    }

    // Passes the changed tables to the other instances through the service, while it is connected.
    public void notifyTables(Set tables) {
        MultiInstanceInvalidationService service = binder.invalidationService;
        if (service == null || !binder.isConnected.get()) {
            return;
        }
        try {
            service.notifyInvalidation(binder.bindCount, (String[]) tables.toArray(new String[0]));
        } catch (RemoteException e) {
            Log.w("ServiceBinder", "Cannot broadcast invalidation", e);
        }
    }
}
