/*
 * Keeps a GestureDetector built once in the constructor from the given context and listener.
 */
package defpackage;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHelper {
    public final GestureDetector detector;

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }
}
