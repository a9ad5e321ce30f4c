package defpackage;

/**
 * A text direction; it declares no members.
 */
public class Direction {
}
