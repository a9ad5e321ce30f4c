package defpackage;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Hands window insets to views; view accessibility and per-view data.
 */
public final class ViewCaches {
    // Per-view data, keyed weakly by view.
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }

    // The view's own handling of the insets.
    public static BindResult applyInsets(View view, BindResult insets) {
        return BindResult.wrap(view, view.onApplyWindowInsets(insets.toWindowInsets()));
    }

    // The child and its descendants handle the insets.
    public static BindResult applyInsetsToChild(View child, BindResult insets) {
        return BindResult.wrap(child, child.dispatchApplyWindowInsets(insets.toWindowInsets()));
    }
}
