package defpackage;

/**
 * Makes the keys images are cached under.
 */
public interface CacheKeyFactory {
}
