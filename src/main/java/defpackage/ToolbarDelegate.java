/*
 * Abstract contract for a title bar. Subclasses supply the title and subtitle (as text or a
 * resource id), a custom view, a menu inflater and popup menu, and the showing state, invalidation
 * and dismissal; the two public fields are plain state with no logic here.
 */
package defpackage;

import android.view.MenuInflater;
import android.view.View;

public abstract class ToolbarDelegate {
    public boolean expanded;
    public Object tag;

    public abstract void dismiss();

    public abstract View getCustomView();

    public abstract MenuHost getPopupMenu();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract MenuInflater getMenuInflater();

    public abstract void invalidate();

    public abstract boolean isShowing();

    public abstract void setCustomView(View view);

    public abstract void setExpanded(boolean expanded);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitleRes(int resId);

    public abstract void setTitleRes(int resId);
}
