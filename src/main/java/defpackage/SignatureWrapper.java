/*
 * Keeps a FabTranslator source; update fetches that source's signature, and the getClass call
 * throws NullPointerException if the signature is null.
 */
package defpackage;

public final class SignatureWrapper extends ScaleType {
    public final FabTranslator source;

    public SignatureWrapper(FabTranslator fabTranslator) {
        this.source = fabTranslator;
    }

    @Override
    public final void update() {
        // Only reads the signature; nothing is changed
        CacheSignature cacheSignature = this.source.signature;
        int i = CacheSignature.DEFAULT_VALUE;
        cacheSignature.getClass();
    }
}
