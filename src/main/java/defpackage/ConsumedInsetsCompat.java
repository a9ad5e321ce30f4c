/*
 * WindowInsetsCompatImpl that reads insets straight from the platform WindowInsets, converting
 * type masks to platform form and the results back to Insets2; setting a root view does nothing.
 */
package defpackage;

import android.view.View;
import android.view.WindowInsets;

public final class ConsumedInsetsCompat extends WindowInsetsCompatImpl {

    public static final BindResult CONSUMED = BindResult.fromInsets(null, WindowInsets.CONSUMED);

    public ConsumedInsetsCompat(BindResult result, WindowInsets insets) {
        super(result, insets);
    }

    @Override
    public Insets2 getInsets(int type) {
        return Insets2.toCompat(insets.getInsets(InsetsType.toPlatform(type)));
    }

    @Override
    public final void setRootView(View view) {
    }
}
