/*
 * Contract for binding a view, taking and returning a BindResult.
 */
package defpackage;

import android.view.View;

public interface ViewBinder {

    BindResult bind(View view, BindResult input, ContextRef ref);

}
