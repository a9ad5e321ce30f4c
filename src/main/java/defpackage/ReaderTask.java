/*
 * Reads frames from a FrameReader until it reports no more, then closes the connection with error
 * codes that depend on how reading ended, and closes the reader quietly.
 */
package defpackage;

import java.io.IOException;

public final class ReaderTask implements BackCallback {

    public final Connection connection;
    public final FrameReader reader;

    public ReaderTask(Connection connection, FrameReader reader) {
        this.connection = connection;
        this.reader = reader;
    }

    // BackCallback implementation

    @Override
    public Object invoke() {
        try {
            Connection connection = this.connection;
            FrameReader reader = this.reader;
            // Both codes start as INTERNAL_ERROR, so an unchecked exception from the reader
            // reaches the finally block with that value and a null exception.
            ErrorCode errorCode = ErrorCode.INTERNAL_ERROR;
            ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
            IOException readException = null;

            try {
                reader.start(this);
                do {
                } while (reader.nextFrame(false, this));
                // A clean end closes the connection with NO_ERROR and its streams with CANCEL.
                errorCode = ErrorCode.NO_ERROR;
                streamErrorCode = ErrorCode.CANCEL;
            } catch (IOException e) {
                // On an IOException, both codes become PROTOCOL_ERROR and the exception is passed
                // to close.
                readException = e;
                errorCode = ErrorCode.PROTOCOL_ERROR;
                streamErrorCode = ErrorCode.PROTOCOL_ERROR;
            } finally {
                // the connection and the reader are closed on every way out
                connection.close(errorCode, streamErrorCode, readException);
                HostUtil.closeQuietly(reader);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, including one from close, is rethrown unwrapped after the finally
            // block has run.
            throw rethrow(throwable);
        }
    }

    // Utility method
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
