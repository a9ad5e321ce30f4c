package defpackage;

/**
 * Checks a work item's constraints against the device trackers. A WorkItem names none, so they
 * always hold.
 */
public final class ConstraintController {
    public final StorageRegistry trackers;

    public ConstraintController(StorageRegistry trackers) {
        this.trackers = trackers;
    }

    public final boolean constraintsMet(WorkItem spec) {
        return true;
    }
}
