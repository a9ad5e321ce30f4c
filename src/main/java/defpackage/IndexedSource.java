package defpackage;

/**
 * Marks a source of network image data (SharedLibrary onResponse).
 */
public interface IndexedSource {
}
