package defpackage;

/**
 * Has no fields or methods and, being abstract, is used only as a supertype.
 */
public abstract class AbstractMarker {
}
