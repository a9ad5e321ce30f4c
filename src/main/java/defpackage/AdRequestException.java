/*
 * Exception for a failed ad request that carries an ErrorCode2; the IOException constructor
 * records INTERNAL_ERROR.
 */
package defpackage;

import java.io.IOException;

public final class AdRequestException extends Exception {
    public final ErrorCode2 errorCode;

    public AdRequestException(ErrorCode2 errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public AdRequestException(String message, IOException e) {
        // The I/O failure is kept as the cause, so its stack trace survives.
        super(message, e);
        this.errorCode = ErrorCode2.INTERNAL_ERROR;
    }

    public final ErrorCode2 getErrorCode() {
        return this.errorCode;
    }
}
