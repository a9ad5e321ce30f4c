/*
 * Holds one TextPaint preset to text size 10, plus a per-thread CACHE slot.
 */
package defpackage;

import android.text.TextPaint;

public final class TextPaintHolder implements Tag {
    public static final ThreadLocal CACHE = new ThreadLocal();
    public final TextPaint paint;

    public TextPaintHolder() {
        paint = new TextPaint();
        paint.setTextSize(10.0f);
    }
}
