package defpackage;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbacks {

    /**
     * Registers a callback with the dispatcher at priority 1000000.
     * @param dispatcher The OnBackInvokedDispatcher to register the callback with.
     * @param callback   The OnBackInvokedCallback to register.
     * @see OnBackInvokedDispatcher#registerOnBackInvokedCallback(int, OnBackInvokedCallback)
     */
    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Higher priorities are dispatched first, so this callback runs before registrations at
        // PRIORITY_DEFAULT (0).
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    /**
     * The cast throws ClassCastException unless callback already is an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback toOnBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
