/*
 * Binder interface with two remote calls: notify invalidated names for a client, and register a
 * callback under a name.
 */
package defpackage;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationService extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void notifyInvalidation(int clientId, String[] names) throws RemoteException;

    int registerCallback(ThemeCallback callback, String name) throws RemoteException;
}
