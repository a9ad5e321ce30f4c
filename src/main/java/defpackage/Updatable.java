package defpackage;

/**
 * Moves running work into the foreground.
 */
public interface Updatable {
}
