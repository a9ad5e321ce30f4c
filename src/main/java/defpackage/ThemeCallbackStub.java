/*
 * Binder stub that receives invalidation calls carrying table names over IPC and passes them to
 * the ServiceBinder's executor. handleTransaction checks the interface token, answers descriptor
 * queries, and unpacks code 1 into onInvalidation.
 */
package defpackage;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server-side binder stub for ThemeCallback
 */
public final class ThemeCallbackStub
extends Binder
implements ThemeCallback {
    public static final int FLAGS;
    public final ServiceBinder binder;

    static {
        FLAGS = 0;
    }

    public ThemeCallbackStub(ServiceBinder binder) {
        super();
        this.binder = binder;
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        return this.handleTransaction(n, parcel, parcel2, n2);
    }

    @Override
    public final void onInvalidation(String[] tables) {
        Preconditions.checkNotNullParameter(tables, "tables");
        ServiceBinder serviceBinder = this.binder;
        // The work leaves the binder thread and runs on the executor, with TaskRunnable2 mode 4
        // carrying the table names.
        serviceBinder.executor.execute(new TaskRunnable2(serviceBinder, 4, tables));
    }

    public final boolean handleTransaction(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        String descriptor = DESCRIPTOR;
        // Codes 1 through 0xFFFFFF are the user call range. For these, enforceInterface throws
        // SecurityException when the caller's token does not match DESCRIPTOR.
        if (n >= 1 && n <= 0xFFFFFF) {
            parcel.enforceInterface(descriptor);
        }
        // IBinder.INTERFACE_TRANSACTION replies with the descriptor, so a client can confirm which
        // interface it reached.
        if (n == 1598968902) {
            parcel2.writeString(descriptor);
            return true;
        }
        if (n != 1) {
            return super.onTransact(n, parcel, parcel2, n2);
        }
        this.onInvalidation(parcel.createStringArray());
        return true;
    }
}
