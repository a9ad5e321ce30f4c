package defpackage;

import java.io.IOException;

/**
 * Malformed protobuf input; unfinishedMessage holds what was read before the fault.
 */
public final class InvalidMessageException extends IOException {
    public Object unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }

    // The IOException behind this one, if it wraps one.
    public IOException unwrap() {
        return getCause() instanceof IOException ? (IOException) getCause() : this;
    }
}
