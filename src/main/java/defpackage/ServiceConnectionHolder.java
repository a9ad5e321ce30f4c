package defpackage;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Pairs a service's component name with its binder.
 */
public final class ServiceConnectionHolder {

    /**
     * Component name of the service.
     */
    public final ComponentName componentName;

    /**
     * Binder instance of the service.
     */
    public final IBinder binder;

    /**
     * Stores both values as given, without checking either for null.
     */
    public ServiceConnectionHolder(ComponentName componentName,
            IBinder binder) {
        this.componentName = componentName;
        this.binder = binder;
    }
}
