package defpackage;

/**
 * Told where a loaded image came from.
 */
public interface ImageOriginListener {
  void onImageLoaded(int imageSource, String imageUri, String imageDebugData, boolean isFinal);
}
