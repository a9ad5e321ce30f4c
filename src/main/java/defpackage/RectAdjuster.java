package defpackage;

import android.graphics.RectF;

/**
 * Fills a rect with the area it stands for.
 */
public interface RectAdjuster {
    void adjust(RectF rect);
}
