package defpackage;

/**
 * A log tag.
 */
public final class LogTag {
}
