/*
 * Base callbacks for view attach, scroll and detach; attaching does nothing by default.
 */
package defpackage;

import android.view.View;

public abstract class ViewEventListener {
    public void onViewAttached(View view) {}

    public abstract void onViewScrolled(View view, int position);

    public abstract void onViewDetached(View view);
}
