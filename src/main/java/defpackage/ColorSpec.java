package defpackage;

/**
 * A fill or stroke colour a DrawingState keeps; it declares no members.
 */
public class ColorSpec {
}
