/*
 * Binder client proxy for ThemeCallback. onInvalidation writes the interface token and then the
 * string array, and sends them to the remote object.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy2 implements ThemeCallback {
   
   public IBinder remote;
   
   @Override
   public final IBinder asBinder() {
      return remote;
   }
   
   @Override
   public final void onInvalidation(String[] strings) throws RemoteException {
      Parcel data = Parcel.obtain();
      try {
         data.writeInterfaceToken(ThemeCallback.DESCRIPTOR);
         data.writeStringArray(strings);
         // Flag 1 is FLAG_ONEWAY, so the call does not wait for the receiver and needs no reply
         // parcel.
         remote.transact(1, data, null, 1);
      }finally {
         data.recycle();
      }
   }
}
