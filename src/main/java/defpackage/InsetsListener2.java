/*
 * Callback that receives a view with its insets and returns insets.
 */
package defpackage;

import android.view.View;

public interface InsetsListener2 {
   BindResult onApplyWindowInsets(View view, BindResult insets);
}
