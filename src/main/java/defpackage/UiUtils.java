/*
 * Static UI helpers that rely on FlexApp.instance for assets, resources and display metrics:
 * loading a font, converting dp to pixels, mixing a color with the theme accent, interpolating
 * floats and posting work to the main thread.
 */
package defpackage;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import java.util.HashMap;

import ru.quavorio.flexota.FlexApp;

/**
 * Simple util class for UI.
 */
public abstract class UiUtils {

    public static final HashMap<String, Typeface> typefaces = new HashMap<>();
    /**
     * Bound to the main looper, so runnables passed to post run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Typeface getRobotoMedium() {
        Typeface result = typefaces.get("Roboto-Medium");
        if (result == null)
            result = Typeface.createFromAsset(FlexApp.instance.getAssets(), "Roboto-Medium.ttf");
        return result;
    }

    /**
     * The cast truncates; e.g. 1.5 dp at density 2.625 gives 3.9375 and returns 3.
     */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                FlexApp.instance.getResources().getDisplayMetrics());
    }

    /**
     * Passes 0.12, the given color and the resolved colorAccent to ColorMath.blend.
     */
    public static int applyAccentOverlay(int color) {
        return ColorMath.blend(0.12f, color,
                ThemeColors.resolveColor(android.R.attr.colorAccent));
    }

    public static float lerp(float start, float end, float progress) {
        return MethodNameBuilder.interpolate(end, start, progress, start);
    }

    public static void post(Runnable r) {
        mainHandler.post(r);
    }
}
