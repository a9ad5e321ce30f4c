package defpackage;

import android.graphics.Typeface;

/**
 * Receives a loaded typeface.
 */
public interface TypefaceSink {
    void setTypeface(Typeface typeface);
}
