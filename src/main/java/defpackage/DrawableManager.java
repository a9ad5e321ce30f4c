package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

// Singleton that loads drawables and applies tint color filters to them.
public final class DrawableManager {

    // Default tint mode.
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    // Singleton instance, to use the same instance across the app.
    public static DrawableManager instance;

    // Loads the drawables and creates the tint filters.
    public TintCache cache;

    /**
     * Singleton instance.
     *
     * @return a single instance for the entire app.
     */
    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    /**
     * Creates and initializes singleton instance
     */
    public static synchronized void createInstance() {
        // This is checked again here so that a direct call never replaces an existing instance.
        if (instance == null) {
            instance = new DrawableManager();
            instance.cache = TintCache.create();
            TintCache cache = instance.cache;
            Request request = new Request();
            // The loader is assigned under the cache's own lock as well as this class's lock.
            synchronized (cache) {
                cache.loader = request;
            }
        }
    }

    /**
     * Returns a drawable from this app's resources.
     *
     * @param context Context to be used to load the drawable.
     * @param resId   Resource ID.
     * @return a drawable
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return cache.get(context, resId);
    }

    /**
     * Returns a color filter for the given tint color and mode.
     */
    public static synchronized PorterDuffColorFilter createTintFilter(int tintColor, PorterDuff.Mode mode) {
        return TintCache.getColorFilter(tintColor, mode);
    }

    /**
     * Applies the tint described by tintInfo to the drawable for the given state,
     * or clears its color filter when tintInfo has neither a tint nor a tint mode.
     */
    public static void applyTint(
            Drawable drawable, TintInfo tintInfo, int[] currentState) {
        PorterDuffColorFilter color = null;
        // This mode is used when tintInfo has no tint mode.
        PorterDuff.Mode mode = TintCache.DEFAULT_TINT_MODE;
        int[] state = drawable.getState();
        int[] themeAttributes = ThemeAttributes.THEME_ATTRS;
        // Tinting happens only when mutate returns the same object; otherwise the drawable is left
        // as it is and only a log line is written.
        if (drawable.mutate() == drawable) {
            if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                // Setting an empty state and then restoring the saved one makes a stateful
                // LayerDrawable re-evaluate its layers.
                drawable.setState(new int[0]);
                drawable.setState(state);
            }
            if (tintInfo.hasTint || tintInfo.hasTintMode) {
                ColorStateList colors = null;
                if (tintInfo.hasTint) {
                    colors = (ColorStateList) tintInfo.tintList;
                }
                if (tintInfo.hasTintMode) {
                    mode = (PorterDuff.Mode) tintInfo.tintMode;
                }
                // With no tint list or a null mode, color stays null, and setColorFilter(null)
                // removes any existing filter.
                if (colors != null && mode != null) {
                    // Transparent is used when no entry matches currentState.
                    color = TintCache.getColorFilter(
                            colors.getColorForState(currentState,
                                    Color.TRANSPARENT),
                            mode);
                }
                drawable.setColorFilter(color);
            } else {
                drawable.clearColorFilter();
            }
        } else {
            Log.d("ResourceManagerInternal",
                    "Mutated drawable is not the same instance as the input.");
        }
    }
}
