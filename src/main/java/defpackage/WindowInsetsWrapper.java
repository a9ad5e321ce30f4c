/*
 * Adapts platform WindowInsets. Consume calls delegate to the platform and wrap the result in a
 * new BindResult, while stable insets are read lazily and cached in mStableInsets.
 */
package defpackage;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends WindowInsetsImplBase {
    public Insets2 mStableInsets;

    public WindowInsetsWrapper(BindResult BindResult, WindowInsets windowInsets) {
        super(BindResult, windowInsets);
        // Starts uncached so the first getStableInsets reads from the platform.
        this.mStableInsets = null;
    }

    @Override
    public BindResult consumeSystemWindowInsets() {
        return BindResult.wrap(null, this.insets.consumeSystemWindowInsets());
    }

    @Override
    public void setStableInsets(Insets2 insets) {
        // A value set here replaces the cache, so getStableInsets returns it instead of the
        // platform values.
        this.mStableInsets = insets;
    }

    @Override
    public boolean isConsumed() {
        return this.insets.isConsumed();
    }

    @Override
    public final Insets2 getStableInsets() {
        // Builds Insets2 from the four platform sides only on the first call; later calls reuse
        // that object.
        if (this.mStableInsets == null) {
            this.mStableInsets = Insets2.of(this.insets.getStableInsetLeft(), this.insets.getStableInsetTop(), this.insets.getStableInsetRight(), this.insets.getStableInsetBottom());
        }
        return this.mStableInsets;
    }

    @Override
    public BindResult consumeStableInsets() {
        return BindResult.wrap(null, this.insets.consumeStableInsets());
    }
}
