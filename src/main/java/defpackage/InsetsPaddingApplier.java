/*
 * Shifts a view below the top inset by setting its height to a base height plus the inset's top
 * and its top padding to a base padding plus the same top.
 */
package defpackage;

import android.util.SparseArray;
import android.view.View;

public final class InsetsPaddingApplier implements InsetsListener2 {
    public final int height;
    public final int paddingTop;
    public final Object target;
    public final Object context;

    public InsetsPaddingApplier(PaddingOwner slabFragment, int i, View view, int i2) {
        this.context = slabFragment;
        this.height = i;
        this.target = view;
        this.paddingTop = i2;
    }

    public InsetsPaddingApplier(TextInputState textInputState, RemoteConfigDao config) {
        this.target = new SparseArray<>();
        this.context = textInputState;
        this.height = config.getInt(28, 0);
        // Base height and padding come from config entries, defaulting to 0.
        this.paddingTop = config.getInt(52, 0);
    }

    @Override // defpackage.InsetsListener2
    public final BindResult onApplyWindowInsets(View view, BindResult insets) {
        int top = insets.impl.getInsets(7).top;
        int i = this.height;
        Object obj = this.target;
        // A negative base height skips resizing. With height 56, paddingTop 8 and inset top 24 the
        // view gets height 80 and top padding 32, the same on every call.
        if (i >= 0) {
            View view2 = (View) obj;
            view2.getLayoutParams().height = this.height + top;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        View view3 = (View) obj;
        view3.setPadding(view3.getPaddingLeft(), this.paddingTop + top, view3.getPaddingRight(), view3.getPaddingBottom());
        return insets;
    }
}
