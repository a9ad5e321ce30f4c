package defpackage;

/**
 * Runs work in the foreground.
 */
public interface ForegroundProcessor {
}
