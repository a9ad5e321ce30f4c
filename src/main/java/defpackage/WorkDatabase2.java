/*
 * Lazily builds one process-wide holder of the work database, a single-thread task executor,
 * constraint trackers built on that same executor, and a tracker map. getInstance creates it on
 * the first call from the application context and returns that same object afterward.
 */
package defpackage;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Executors;

/**
 * The process's work manager: its database, task executor and constraint trackers.
 */
public final class WorkDatabase2 {
    public static WorkDatabase2 instance;
    public final WorkDatabase database = new WorkDatabase();
    public final MainExecutor workTaskExecutor = new MainExecutor(Executors.newSingleThreadExecutor());
    public final StorageRegistry trackers;
    public final TrackerMap workTracker = new TrackerMap();

    public WorkDatabase2(Context context) {
        this.trackers = new StorageRegistry(context, this.workTaskExecutor);
    }

    /**
     * Synchronized so that two threads making the first call cannot both build an instance.
     */
    public static synchronized WorkDatabase2 getInstance(Context context) {
        if (instance == null) {
            instance = new WorkDatabase2(context.getApplicationContext());
        }
        return instance;
    }
}
