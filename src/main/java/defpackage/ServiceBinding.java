/*
 * Hands a bound service's invalidation interface to a ServiceBinder. On connect it uses the
 * in-process implementation when the binder supplies one, otherwise it wraps the IBinder in a
 * BinderProxy; it then stores the result and queues firstTask on the binder's executor. On
 * disconnect it queues secondTask and clears the stored service.
 */
package defpackage;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinding implements ServiceConnection {
    public final ServiceBinder binder;

    public ServiceBinding(ServiceBinder serviceBinder) {
        this.binder = serviceBinder;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Preconditions.checkNotNull(componentName, "name");
        Preconditions.checkNotNull(iBinder, "service");
        int version = ServiceConstants.version;
        IInterface queryLocalInterface = iBinder.queryLocalInterface(MultiInstanceInvalidationService.DESCRIPTOR);
        MultiInstanceInvalidationService remoteService;
        // queryLocalInterface gives a local object only when the service lives in this process;
        // otherwise calls go through the proxy.
        if (queryLocalInterface != null && queryLocalInterface instanceof MultiInstanceInvalidationService) {
            remoteService = (MultiInstanceInvalidationService) queryLocalInterface;
        } else {
            BinderProxy proxy = new BinderProxy();
            remoteService = proxy;
            proxy.remote = iBinder;
        }
        final ServiceBinder serviceBinder = this.binder;
        // The service is set before firstTask is queued so the task can read it.
        serviceBinder.invalidationService = remoteService;
        serviceBinder.executor.execute(serviceBinder.firstTask);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // A null component name is rejected before any state changes.
        Preconditions.checkNotNull(componentName, "name");
        final ServiceBinder serviceBinder = this.binder;
        serviceBinder.executor.execute(serviceBinder.secondTask);
        serviceBinder.invalidationService = null;
    }
}
