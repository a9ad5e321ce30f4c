package defpackage;

import android.widget.AutoCompleteTextView;

/**
 * The exposed dropdown menu's popup closed: it counts as a toggle, so a click within 300 ms does
 * not reopen it.
 */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final ExposedDropdownMenuDelegate delegate;

    public DropdownDismissListener(ExposedDropdownMenuDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onDismiss() {
        delegate.dropdownToggled = true;
        delegate.lastTouchTime = System.currentTimeMillis();
        delegate.setDropdownOpen(false);
    }
}
