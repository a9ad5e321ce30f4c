package defpackage;

import android.graphics.Color;

public final class ColorBlender {
    /**
     * Mixes two ARGB colours channel by channel: ratio 0 gives base, 1 gives overlay.
     */
    public static int blend(float ratio, int base, int overlay) {
        float keep = 1f - ratio;
        return Color.argb((int) (Color.alpha(base) * keep + Color.alpha(overlay) * ratio),
                (int) (Color.red(base) * keep + Color.red(overlay) * ratio),
                (int) (Color.green(base) * keep + Color.green(overlay) * ratio),
                (int) (Color.blue(base) * keep + Color.blue(overlay) * ratio));
    }
}
