/*
 * Wraps each platform insets dispatch in a BindResult and forwards it to a handler, returning the
 * handler's result as platform insets.
 */
package defpackage;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsHandler listener;
    public BindResult lastInsets = null;
    public final View view;

    public InsetsListener(View view, WindowInsetsHandler insetsListener) {
        this.view = view;
        this.listener = insetsListener;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        BindResult wrap = BindResult.wrap(view, windowInsets);
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 30 the raw insets go to the stored view first, and an unchanged BindResult
        // returns the handler's result at once without storing it or requesting another pass.
        if (sdkInt < 30) {
            InsetsHelper.dispatchInsets(windowInsets, this.view);
            if (wrap.equals(this.lastInsets)) {
                return this.listener.onApplyInsets(view, wrap).toWindowInsets();
            }
        }
        this.lastInsets = wrap;
        BindResult applyInsets = this.listener.onApplyInsets(view, wrap);
        if (sdkInt >= 30) {
            return applyInsets.toWindowInsets();
        }
        WeakHashMap cache = ViewCaches.cache;
        // Below API 30 a changed result also passes the view to
        // ViewCompatHelper.requestApplyInsets.
        ViewCompatHelper.requestApplyInsets(view);
        return applyInsets.toWindowInsets();
    }
}
