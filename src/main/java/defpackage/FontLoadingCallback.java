/*
 * Wraps another BaseExecutor. When a typeface arrives, the FontUpdater first applies it with the
 * stored context and TextPaint, and then the same typeface and cache flag go on to the delegate.
 * Load failures pass straight through to the delegate.
 */
package defpackage;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontLoadingCallback extends BaseExecutor {
    public final BaseExecutor delegate;
    public final Context context;
    public final TextPaint paint;
    public final FontUpdater updater;

    public FontLoadingCallback(FontUpdater updater, Context context, TextPaint paint, BaseExecutor delegate) {
        this.updater = updater;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onLoadFailed(int reason) {
        delegate.onLoadFailed(reason);
    }

    @Override
    public final void applyFont(Typeface typeface, boolean fromCache) {
        FontUpdater fontUpdater = updater;
        Context context = this.context;
        TextPaint textPaint = paint;
        fontUpdater.apply(context, textPaint, typeface);
        // The delegate is called only after updater.apply has returned for the paint.
        delegate.applyFont(typeface, fromCache);
    }
}
