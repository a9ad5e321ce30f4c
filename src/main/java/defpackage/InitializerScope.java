package defpackage;

/**
 * The scope an initializer runs in; it declares no members.
 */
public abstract class InitializerScope {
}
