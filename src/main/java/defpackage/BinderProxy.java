/*
 * Sends MultiInstanceInvalidationService calls through the binder in remote to another process.
 * Each method writes the interface token and its arguments into a Parcel, then transacts with a
 * code the other side dispatches on: 1 for registerCallback and 2 for notifyInvalidation.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy for a MultiInstanceInvalidationService in another process.
 */
public final class BinderProxy implements MultiInstanceInvalidationService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final int registerCallback(ThemeCallback callback, String name) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeString(name);
            remote.transact(1, data, reply, 0);
            // Throws any exception the remote side wrote into the reply before the int result is
            // read.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void notifyInvalidation(int clientId, String[] names) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(clientId);
            data.writeStringArray(names);
            // One-way, so the call returns at once and no reply parcel is used.
            remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
