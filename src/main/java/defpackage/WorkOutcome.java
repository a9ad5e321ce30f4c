package defpackage;

/** The result a worker's doWork() hands back. */
public final class WorkOutcome {
    public final OutcomeType type;

    public WorkOutcome(OutcomeType type) {
        this.type = type;
    }
}
