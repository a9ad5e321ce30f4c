/*
 * Helper with no instance fields, shared through static instances. It turns a drag between two
 * touch events into swipe progress and builds image cache keys.
 */
package defpackage;

import android.net.Uri;
import android.view.MotionEvent;

public final class TouchHelper implements CacheKeyFactory, ContextKey, CookieJar, SwipeProgressCalculator {
  public static final TouchHelper horizontal = new TouchHelper();
  public static final TouchHelper vertical = new TouchHelper();
  public static TouchHelper instance;

  /**
   * Horizontal drag minus the host's x gives an offset; when reversed, the offset is the width
   * minus that. The offset is cut to an int, clamped to 0..width, and progress is 1 minus
   * offset/width. Width 400, x 0, drag 100 gives 0.75, or 0.25 when reversed. A zero width divides
   * by zero and gives NaN.
   */
  public float computeSwipeProgress(FragmentHost fragmentHost, MotionEvent motionEvent, MotionEvent motionEvent2) {
    float rawX = motionEvent2.getX() - motionEvent.getX();
    float offset = (float) (fragmentHost.reversed ? (int) (fragmentHost.getWidth() - (rawX - fragmentHost.getX())) : (int) (rawX - fragmentHost.getX()));
    return 1.0f - (Math.max(0.0f, Math.min(offset, (float) fragmentHost.getWidth())) / fragmentHost.getWidth());
  }

  public RequestCacheKey createRequestKey(ImageRequest imageRequest, Object context) {
    // The key combines the source URI text, resize options, rotation options and the caller's
    // context object.
    return new RequestCacheKey(imageRequest.sourceUri.toString(), imageRequest.resizeOptions, imageRequest.rotationOptions, context);
  }

  public CacheKey createUriKey(Uri uri) {
    // Keyed only by the URI's string form, so equal URI strings share one key.
    return new CacheKey(uri.toString());
  }
}
