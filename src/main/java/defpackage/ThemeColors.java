package defpackage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ru.quavorio.flexota.MainActivity;

/**
 * The palettes by name, the one applied, and switching between them live.
 */
public final class ThemeColors extends ThemeEngine {
    public static final HashMap<String, ThemeConfig> themes = new HashMap<>();
    public static final List supportedTargets = Collections.emptyList(); // other packages whose themes are accepted
    public static ThemeConfig current = ThemeConfig.DEFAULT;

    public static int resolveColor(int attr) {
        return getColor(attr);
    }

    // A surface colour: the base tinted with the accent.
    public static int surfaceColor(int base) {
        return ColorMath.blend(0.1f, base, getColor(android.R.attr.colorAccent));
    }

    /**
     * Makes theme the current one, remembers it and re-themes the open activities: views, window
     * background and system bars. Animated, a snapshot of the old look fades out over the new one.
     */
    public static void applyTheme(ThemeConfig theme, float[] origin, boolean animate) {
        currentTheme = current = theme;
        prefs.edit().putString("theme", theme.name).apply();
        for (Activity activity : activities) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            if (animate && decor.getWidth() > 0 && decor.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                ImageView snapshot = new ImageView(activity);
                snapshot.setImageBitmap(bitmap);
                decor.addView(snapshot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                snapshot.animate().alpha(0f).withEndAction(() -> decor.removeView(snapshot));
            }
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(getColor(android.R.attr.windowBackground)));
            LayoutThemer.applyTheme(decor);
            // The tabs not on screen are out of the window: their pages are themed too.
            if (activity instanceof BaseEdgeToEdgeActivity) {
                SparseArray tabs = ((BaseEdgeToEdgeActivity) activity).controller.containers;
                for (int i = 0; i < tabs.size(); i++) {
                    View tab = (View) tabs.valueAt(i);
                    if (tab.getParent() == null) LayoutThemer.applyTheme(tab);
                }
            }
            if (activity instanceof MainActivity) ((MainActivity) activity).applySystemBarStyle();
        }
    }
}
