package defpackage;

/**
 * The continuation of a suspended computation; it declares no members.
 */
public interface ValueHolder2 {
}
