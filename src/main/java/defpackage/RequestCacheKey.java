package defpackage;

/**
 * The cache key of a decoded image: its source, sizing, rotation and caller context.
 */
public final class RequestCacheKey {
    public final String source;
    public final Object resizeOptions;
    public final Object rotationOptions;
    public final Object context;

    public RequestCacheKey(String source, Object resizeOptions, Object rotationOptions, Object context) {
        this.source = source;
        this.resizeOptions = resizeOptions;
        this.rotationOptions = rotationOptions;
        this.context = context;
    }
}
