/*
 * Checked IOException subtype that carries only a message, with no cause.
 */
package defpackage;

import java.io.IOException;

public final class LoaderException extends IOException {

    public LoaderException(String message) {
        super(message);
    }

}
