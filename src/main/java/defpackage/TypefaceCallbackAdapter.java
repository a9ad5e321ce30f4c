/*
 * Turns font retrieval results into typeface state: a fetched font is combined with the stored
 * style and passed on, a failure passes its code on.
 */
package defpackage;

import android.graphics.Typeface;

public final class TypefaceCallbackAdapter extends BaseFactory {
    public final ScaleType callback;
    public final TypefaceState state;

    public TypefaceCallbackAdapter(TypefaceState textPainter, ScaleType textPainter2) {
        this.state = textPainter;
        this.callback = textPainter2;
    }

    @Override // defpackage.BaseFactory
    public final void onFontRetrieved(Typeface typeface) {
        this.state.typeface = Typeface.create(typeface, this.state.style);
        // loaded is set on both paths, so it marks retrieval finished, not succeeded.
        this.state.loaded = true;
        this.callback.onTypefaceReady(this.state.typeface, false);
    }

    @Override // defpackage.BaseFactory
    public final void onFontRetrievalFailed(int i) {
        this.state.loaded = true;
        this.callback.onTypefaceFailed(i);
    }
}
