package defpackage;

/**
 * The cache key of an image's encoded bytes: its source URI.
 */
public final class CacheKey {
    public final String uri;

    public CacheKey(String uri) {
        this.uri = uri;
    }
}
