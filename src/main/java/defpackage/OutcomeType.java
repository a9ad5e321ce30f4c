package defpackage;

/** How a worker's run ended. */
public enum OutcomeType {
    SUCCESS
}
