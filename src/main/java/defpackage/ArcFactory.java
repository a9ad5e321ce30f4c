package defpackage;

/**
 * The context a callback runs in.
 */
public interface ArcFactory {
}
