/*
 * Channel-by-channel colour arithmetic on packed ARGB ints.
 */
package defpackage;

import android.graphics.Color;

public class ColorMath {
    // Mixes two colours channel by channel: ratio 0 gives from, 1 gives to.
    public static int blend(float ratio, int from, int to) {
        float keep = 1f - ratio;
        // Each channel is truncated, so ratio 0.5 between 0 and 255 gives 127.
        return Color.argb((int) (Color.alpha(from) * keep + Color.alpha(to) * ratio),
                (int) (Color.red(from) * keep + Color.red(to) * ratio),
                (int) (Color.green(from) * keep + Color.green(to) * ratio),
                (int) (Color.blue(from) * keep + Color.blue(to) * ratio));
    }

    public static int setAlphaComponent(int color, int alpha) {
        // Keeps the RGB bits and puts alpha in the top byte; alpha is expected in the range
        // 0..255.
        return (color & 0xFFFFFF) | (alpha << 24);
    }
}
