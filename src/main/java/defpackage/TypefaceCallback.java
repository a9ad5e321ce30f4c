/*
 * Callback for an asynchronous font load that applies the result to a weakly held TextView. On API
 * 28 and up, when weight is not -1, it first derives a variant through FontVariations, passing
 * whether flag bit 2 is set.
 */
package defpackage;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class TypefaceCallback extends BaseFactory {
    public final FontState state;
    public final int weight;
    public final int flags;
    public final WeakReference viewRef;

    public TypefaceCallback(FontState state, int n, int n2, WeakReference weakReference) {
        super();
        this.state = state;
        this.weight = n;
        this.flags = n2;
        this.viewRef = weakReference;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        int fontWeight = 0;
        int keyIndex;
        if (Build.VERSION.SDK_INT >= 28 && (keyIndex = this.weight) != -1) {
            if ((this.flags & 2) != 0) {
                fontWeight = 1;
            }
            typeface = FontVariations.create(typeface, keyIndex, fontWeight != 0);
        }

        FontState fontState = this.state;

        // The result is applied only while the state still expects it; otherwise the retrieved
        // typeface is dropped.
        if (fontState.asyncFontPending) {
            fontState.typeface = typeface;
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                WeakHashMap viewMap = ViewHelper.viewMap;
                // A view attached to a window gets the change posted to its queue, while a
                // detached view has the typeface set directly.
                if (AccessibilityCompat.isAttachedToWindow(textView)) {
                    textView.post(new TypefaceApplier(textView, typeface, fontState.style));
                } else {
                    textView.setTypeface(typeface, this.state.style);
                }
            }
        }
    }

    /**
     * Failures are ignored, so the view keeps whatever typeface it already had.
     */
    @Override
    public final void onFontRetrievalFailed(int n) {
    }
}
