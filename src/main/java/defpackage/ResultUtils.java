/*
 * Returns the cause held by a ResultFailure, or null for any other value, including null.
 */
package defpackage;

import java.io.Serializable;

public abstract class ResultUtils implements Serializable {
    public static final Throwable failureCause(Object result) {
        ResultFailure failure = result instanceof ResultFailure ? (ResultFailure) result : null;
        if (failure != null) {
            return failure.cause;
        }
        return null;
    }
}
