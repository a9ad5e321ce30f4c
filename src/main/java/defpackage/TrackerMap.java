package defpackage;

import java.util.HashMap;

/**
 * The running work by id, guarded by lock.
 */
public final class TrackerMap {
    public final Object lock = new Object();
    public final HashMap<String, WorkerWrapper> running = new HashMap<>();

    public final WorkerWrapper getWorkerWrapper(String workSpecId) {
        return running.get(workSpecId);
    }
}
