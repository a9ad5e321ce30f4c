package defpackage;

/**
 * An error carried as an unchecked exception. Kind 0: an OTA reply without "response", the
 * message being the whole reply.
 */
public final class ErrorWrapper extends RuntimeException {
    public final int kind;

    public ErrorWrapper(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
