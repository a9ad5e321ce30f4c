/*
 * Opens a bound-service connection for one named database. The constructor builds the callback
 * stub, an unconnected flag, two task runners with indices 0 and 1, and a table spec from the
 * database's table names. It binds the service with BIND_AUTO_CREATE as its last step.
 */
package defpackage;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceBinder {
    public final String name;
    public final DatabaseInfo info;
    public final Executor executor;
    public final ThemeCallbackStub connection;
    public final AtomicBoolean isConnected;
    public int bindCount;
    public MultiInstanceInvalidationService invalidationService;
    public final TaskRunner firstTask;
    public final TaskRunner secondTask;
    public final TableSpec tableSpec;


    public ServiceBinder(Context context, String name, Intent serviceIntent, DatabaseInfo databaseInfo, Executor executor) {
        this.name = name;
        this.info = databaseInfo;
        this.executor = executor;
        // Binding through the application context ties the connection to the app rather than to a
        // shorter-lived component such as an activity.
        Context appContext = context.getApplicationContext();

        this.connection = new ThemeCallbackStub(this);
        this.isConnected = new AtomicBoolean(false);

        ServiceBinding serviceConnection = new ServiceBinding(this);

        this.firstTask = new TaskRunner(this, 0);
        this.secondTask = new TaskRunner(this, 1);
        // Table names come from the keys of info.tables; toArray with a zero-length array
        // allocates a String array of the right size.
        String[] array = (String[]) this.info.tables.keySet().toArray(new String[0]);
        this.tableSpec = new TableSpec(this, array);
        // Binding comes last, so every final field is assigned before the ServiceBinding, which
        // holds this object, can receive a connection callback.
        appContext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
