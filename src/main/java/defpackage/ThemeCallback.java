package defpackage;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface through which the invalidation service tells a client which tables changed.
 */
public interface ThemeCallback extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    void onInvalidation(String[] tables) throws RemoteException;
}
