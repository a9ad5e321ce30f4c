package defpackage;

/**
 * A cache entry around its value.
 */
public final class PayloadHolder {
    public Payload payload;

    public interface Payload {
        Object unwrap();
    }
}
