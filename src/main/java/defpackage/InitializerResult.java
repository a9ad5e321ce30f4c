package defpackage;

/**
 * What an InitializerFunction makes for its scope; it declares no members.
 */
public final class InitializerResult {
}
