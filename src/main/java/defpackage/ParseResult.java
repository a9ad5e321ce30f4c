package defpackage;

/**
 * What a LifecycleProvider2 returns as its parse result; it declares no members.
 */
public class ParseResult {
}
