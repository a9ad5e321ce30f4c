package defpackage;

/**
 * The body of a Response; TimedValue holds the bytes and the type.
 */
public abstract class BodySource {
}
