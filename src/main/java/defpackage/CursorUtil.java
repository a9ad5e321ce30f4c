package defpackage;

import android.view.View;

/**
 * Somewhere views can be looked up: hasView tells whether there is a view, findViewById finds one in it.
 */
public abstract class CursorUtil {
    public abstract boolean hasView();

    public abstract View findViewById(int id);
}
