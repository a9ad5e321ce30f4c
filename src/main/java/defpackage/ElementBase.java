package defpackage;

/**
 * The base ElementNode extends; it declares no members.
 */
public interface ElementBase {
}
