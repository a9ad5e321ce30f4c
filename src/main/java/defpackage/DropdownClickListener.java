package defpackage;

import android.view.View;

/**
 * Kind 2: a click on an exposed dropdown menu's end icon opens or closes the popup.
 */
public final class DropdownClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DropdownClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((ExposedDropdownMenuDelegate) target).showHideDropdown();
    }
}
