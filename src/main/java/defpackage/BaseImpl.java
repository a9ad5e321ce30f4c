package defpackage;

/**
 * The base FinalImpl adds nothing to; it declares no members.
 */
public abstract class BaseImpl {
}
