package defpackage;

import android.os.IBinder;

/**
 * The Shizuku service binder, once received; null while Shizuku is not running.
 */
public final class BinderHolder {
    public static IBinder binder;

    public final IBinder getBinder() {
        return binder;
    }
}
