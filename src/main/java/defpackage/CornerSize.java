package defpackage;

/**
 * The size of one corner of a shape; it declares no members.
 */
public interface CornerSize {
}
