package defpackage;

import android.content.Context;

import java.util.HashMap;

/**
 * Tracks the constraints of work running in the foreground: listeners holds the tracked work
 * and bindings its constraint checks, both by id under owner.
 */
public final class TrackerHolder {
    public final ConstraintController context;
    public final WorkDatabase2 tracker;
    public final MainExecutor configuration;
    public final Object owner = new Object();
    public final HashMap<String, WorkItem> listeners = new HashMap<>();
    public final HashMap<String, JobHolder> bindings = new HashMap<>();

    public TrackerHolder(Context context) {
        this.tracker = WorkDatabase2.getInstance(context);
        this.context = new ConstraintController(this.tracker.trackers);
        this.configuration = this.tracker.workTaskExecutor;
    }
}
