package defpackage;

/**
 * A plain error told apart by its kind.
 */
public final class IntError extends Throwable {
    public final int kind;

    public IntError(int kind) {
        this.kind = kind;
    }
}
