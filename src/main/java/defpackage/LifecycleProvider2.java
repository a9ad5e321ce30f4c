/*
 * Extends ProviderBase with one accessor that returns a ParseResult.
 */
package defpackage;

public interface LifecycleProvider2 extends ProviderBase {
    ParseResult getParseResult();
}
