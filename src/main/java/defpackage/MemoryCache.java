package defpackage;

/**
 * The memory cache CacheConfig.cache holds; it declares no members.
 */
public abstract class MemoryCache {
}
