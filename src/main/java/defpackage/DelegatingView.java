/*
 * Resolves view lookups by preferring the wrapped delegate while it has a view, and otherwise
 * searching the host's dialog, if one exists.
 */
package defpackage;

import android.app.Dialog;
import android.view.View;

/**
 * Looks views up in the delegate first and falls back to the host's dialog.
 */
public final class  DelegatingView extends CursorUtil {
    public final DialogHost host;
    public final  CursorUtil delegate;

    public DelegatingView(DialogHost host,  DefaultContainer styleSet) {
        this.host = host;
        this.delegate = styleSet;
    }

    @Override
    public boolean hasView() {
        // Reports a view when either the delegate has one or the host's flag is set; the flag
        // alone does not mean a dialog exists for lookups.
        return delegate.hasView() || host.hostFlag;
    }

    @Override
    public View findViewById(int id) {
        CursorUtil delegate = this.delegate;
        if (delegate.hasView()) {
            return delegate.findViewById(id);
        }
        Dialog dialog = host.dialog;
        // Yields null when the delegate has no view and the host holds no dialog.
        return dialog != null ? dialog.findViewById(id) : null;
    }

}
