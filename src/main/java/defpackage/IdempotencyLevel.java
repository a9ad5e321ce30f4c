/*
 * Three idempotency levels, each carrying a fixed int code of 0, 1 or 2, which count() returns for
 * ItemCounter.
 */
package defpackage;

public enum IdempotencyLevel implements ItemCounter {
    IDEMPOTENCY_UNKNOWN(0),
    NO_SIDE_EFFECTS(1),
    IDEMPOTENT(2);

    public final int value;

    static {
        values();
    }

    IdempotencyLevel(int value) {
        this.value = value;
    }

    @Override
    public final int count() {
        return this.value;
    }
}
