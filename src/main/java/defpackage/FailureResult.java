package defpackage;

/**
 * A worker's outcome when its work failed.
 */
public final class FailureResult extends BaseSignal {

    @Override
    public final String toString() {
        return "Failure";
    }
}
