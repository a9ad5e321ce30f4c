/*
 * Defines an IOException subclass that carries only a message.
 */
package defpackage;

import java.io.IOException;

public final class ReadException extends IOException {
    public ReadException(String message) {
        super(message);
    }
}
