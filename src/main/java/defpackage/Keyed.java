package defpackage;

/**
 * One of the two types ResultCallbacks joins; it declares no members.
 */
public interface Keyed {
}
