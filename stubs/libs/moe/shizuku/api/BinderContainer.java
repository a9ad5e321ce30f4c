// Stand-in for moe.shizuku.api.BinderContainer: only the members this app calls.
package moe.shizuku.api;

import android.os.IBinder;

/**
 * Carries the Shizuku service binder in a parcel.
 */
public class BinderContainer {
    public IBinder binder;
}
