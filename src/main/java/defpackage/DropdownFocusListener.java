package defpackage;

import android.view.View;

/**
 * Kind 1: the end icon of an exposed dropdown menu is active while its field has focus; losing
 * focus closes the dropdown.
 */
public final class DropdownFocusListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public DropdownFocusListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ExposedDropdownMenuDelegate delegate = (ExposedDropdownMenuDelegate) target;
        delegate.endIconActive = hasFocus;
        if (!hasFocus) {
            delegate.setDropdownOpen(false);
            delegate.dropdownToggled = false;
        }
    }
}
