package defpackage;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus. post hands the event to the bus thread, which offers it to every
 * subscriber through each generated implementation that takes its class; those hop to the main
 * thread where a handler touches views.
 */
public final class AppEventBus extends EventUtils {
    public static final List<EventBusImpl> implementations = new ArrayList<>();
    public List<Object> subscribers;
    public HandlerThread thread;
    public Handler handler;

    public final void post(Object event) {
        handler.post(new TaskRunnable2(this, 17, event));
    }

    public final void register(Object subscriber) {
        synchronized (subscribers) {
            subscribers.add(subscriber);
        }
    }

    public final void unregister(Object subscriber) {
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    @Override
    public final void dispatch(Object event, boolean flag, int count) {
        // A copy, so subscribers may (un)register from other threads meanwhile.
        Object[] targets;
        synchronized (subscribers) {
            targets = subscribers.toArray();
        }
        for (EventBusImpl implementation : implementations) {
            if (implementation.canFireParent(event.getClass())) {
                for (Object subscriber : targets) {
                    implementation.onEvent(subscriber, event);
                }
            }
        }
    }
}
