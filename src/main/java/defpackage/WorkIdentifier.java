package defpackage;

/**
 * Names one work item.
 */
public final class WorkIdentifier {
    public final String workSpecId;

    public WorkIdentifier(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
