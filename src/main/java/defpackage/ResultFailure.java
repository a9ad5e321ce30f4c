package defpackage;

import java.io.Serializable;

/**
 * A failed result, holding what it failed with.
 */
public final class ResultFailure implements Serializable {
    public final Throwable cause;

    public ResultFailure(Throwable cause) {
        this.cause = cause;
    }
}
