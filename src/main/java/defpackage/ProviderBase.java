package defpackage;

/**
 * The base LifecycleProvider2 extends; it declares no members.
 */
public interface ProviderBase {
}
