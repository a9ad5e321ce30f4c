/*
 * Image-request listener whose callbacks all do nothing. Pass INSTANCE wherever a listener is
 * required but no request events need handling.
 */
package defpackage;

import android.graphics.drawable.Animatable;

/**
 * Simple no op logger implementation
 */
public class NoOpLogger implements ImageRequestListener {
    /**
     * Holds no state, so this one shared instance can serve every caller.
     */
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final void onRequestStart(String id) {

    }

    @Override
    public final void onRequestAttached(Group poolableArrayList, String str) {
    }

    @Override
    public void onRequestReady(Object obj, String id) {

    }

    @Override
    public void onRequestLoaded(String id, Group poolableArrayList, Animatable animatable) {

    }

    @Override
    public final void onRequestFailure(String id, Throwable th) {

    }

    @Override
    public final void onRequestError(String id, Throwable th) {

    }
}
