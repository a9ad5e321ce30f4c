package defpackage;

import ru.quamevan.eventbus.impl.ru_Z9_quavorio_Z9_flexota;

/**
 * Runs one of the generated event bus invokers, chosen by {@code action}.
 */
public final class EventDispatchTask implements Runnable {
    public final Object eventTarget;
    public final int action;
    public final Object eventData;

    public EventDispatchTask(Object eventTarget, int action, Object eventData) {
        this.eventTarget = eventTarget;
        this.action = action;
        this.eventData = eventData;
    }

    @Override
    public final void run() {
        // Values 0 to 3 select a specific invoker; any other value, including a negative one, goes
        // to updateInstallButton.
        switch (action) {
            case 0:
                ru_Z9_quavorio_Z9_flexota.onAppsInstallState(eventTarget, eventData);
                return;
            case 1:
                ru_Z9_quavorio_Z9_flexota.onAppsNavigation(eventTarget, eventData);
                return;
            case 2:
                ru_Z9_quavorio_Z9_flexota.onAppInfoInstallState(eventTarget, eventData);
                return;
            case 3:
                ru_Z9_quavorio_Z9_flexota.onDownloadProgress(eventTarget, eventData);
                return;
            default:
                ru_Z9_quavorio_Z9_flexota.updateInstallButton(eventTarget, eventData);
                return;
        }
    }
}
