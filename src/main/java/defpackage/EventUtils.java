package defpackage;

import android.os.Handler;

/**
 * Base of the event bus: the main-thread handler the generated index hops through, its type test,
 * and the delivery that TaskRunnable2 runs on the bus thread.
 */
public abstract class EventUtils {
    public static final Handler mainHandler = UiUtils.mainHandler;

    public static boolean isInstance(Class type, Object event) {
        return type.isInstance(event);
    }

    /**
     * TaskRunnable2 passes false and 0; neither changes the delivery.
     */
    public abstract void dispatch(Object event, boolean flag, int count);
}
