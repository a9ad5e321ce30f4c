package defpackage;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableUtils {

    /**
     * Closes closeable after a block ended with cause (null when it ended normally). A close
     * error is added to cause, or thrown when there is no cause.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            if (cause == null) {
                throw IoUtils.rethrow(e);
            }
            cause.addSuppressed(e);
        }
    }
}
