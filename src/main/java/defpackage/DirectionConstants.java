package defpackage;

/**
 * The text direction a heuristic starts from.
 */
public final class DirectionConstants {
    public static final Direction DEFAULT = new Direction();
}
