/*
 * Image request listener that forwards start and end notices to the listener provider. sendStart
 * and sendEnd both go through ensureHandler, which reads the enabled supplier. When it is true,
 * they post a message to a background handler that is created on first use. When it is false, they
 * call the provider directly. Each of the four request callbacks reads the clock first.
 */
package defpackage;

import android.os.HandlerThread;
import android.os.Message;

import java.util.Map;

public final class ImagePerfListener extends BaseImageListener {

    public final Clock2 clock;
    public final EnabledSupplier enabled;
    public final ListenerProvider listenerProvider;
    /**
     * Volatile so the double-checked creation in ensureHandler publishes the handler to other
     * threads; it stays null until the first call made while enabled.
     */
    public volatile PerfHandler handler;

    public ImagePerfListener(Clock2 clock, ResourceSlot slot, ListenerProvider listenerProvider, EnabledSupplier enabled) {
        this.clock = clock;
        this.listenerProvider = listenerProvider;
        this.enabled = enabled;
    }

    @Override
    public final void onRequestStart(String id, Group group, ConfigurableDelegate attributes) {
        clock.now();
        ((Map) attributes.values).size();
        throw null;
    }

    @Override
    public final void onRequestFailure(String id, Throwable throwable, ConfigurableDelegate attributes) {
        clock.now();
        throw null;
    }

    @Override
    public final void onRequestSuccess(String id, ConfigurableDelegate attributes) {
        clock.now();
        throw null;
    }

    @Override
    public final void onIntermediateImageSet(String id, Object result, ConfigurableDelegate attributes) {
        clock.now();
        throw null;
    }

    public final void sendStart(int flag) {
        if (ensureHandler()) {
            Message message = handler.obtainMessage();
            // what 1 marks a start message, with the flag in arg1; sendEnd posts what 2 instead.
            message.what = 1;
            message.arg1 = flag;
            message.obj = null;
            handler.sendMessage(message);
        } else {
            ((ImageListener) listenerProvider).onStart(null, flag);
        }
    }

    public final void sendEnd(int flag) {
        if (ensureHandler()) {
            Message message = handler.obtainMessage();
            message.what = 2;
            message.arg1 = flag;
            message.obj = null;
            handler.sendMessage(message);
        } else {
            ((ImageListener) listenerProvider).onEnd(null);
        }
    }

    // Lazily starts the handler thread when posting to it is enabled.
    public final boolean ensureHandler() {
        // The supplier is read on every call, so once it turns false, messages go straight to the
        // provider even though an existing handler thread stays alive.
        boolean isEnabled = (Boolean) enabled.get();
        if (isEnabled && handler == null) {
            synchronized (this) {
                // A second null check under the lock keeps two threads that both saw null from
                // starting two handler threads.
                if (handler == null) {
                    HandlerThread thread = new HandlerThread("ImagePerfControllerListener2Thread");
                    thread.start();
                    handler = new PerfHandler(thread.getLooper(), listenerProvider);
                }
            }
        }
        return isEnabled;
    }
}
