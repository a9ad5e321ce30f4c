/*
 * Fans out each image-loaded event, in list order, to the listeners given at construction. Null
 * entries are skipped, and an exception from one listener is logged instead of propagated so the
 * rest still run.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A forwarding image origin listener that forwards image origin events to an internal list of
 * listeners.
 */
public final class CompositeImageOriginListener implements ImageOriginListener {
  public final ArrayList<ImageOriginListener> mListeners;

  public CompositeImageOriginListener(ImageOriginListener... listeners) {
    mListeners = new ArrayList<>(listeners.length);
    Collections.addAll(mListeners, listeners);
  }

  @Override
  public final synchronized void onImageLoaded(
      int imageSource,
      String imageUri,
      String imageDebugData,
      boolean isFinal) {
    for (int i = 0, size = mListeners.size(); i < size; i++) {
      ImageOriginListener listener = mListeners.get(i);
      if (listener == null) {
        continue;
      }
      // A throwing listener is logged and the loop continues, so one failure never stops later
      // listeners.
      try {
        listener.onImageLoaded(imageSource, imageUri, imageDebugData, isFinal);
      } catch (Exception e) {
        ImageLog.error("ForwardingImageOriginListener", "InternalListener exception in onImageLoaded", e);
      }
    }
  }
}
