package defpackage;

/**
 * A stored piece of work, by id. It names no constraints.
 */
public final class WorkItem {
    public final String id;
    public String workerClassName;

    public WorkItem(String id) {
        this.id = id;
    }

    // Whether it has constraints to track; a work item names none.
    public final boolean isEnabled() {
        return false;
    }
}
