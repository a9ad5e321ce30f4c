package defpackage;

import android.view.inputmethod.EditorInfo;

/**
 * Kind 2: an exposed dropdown menu's touch exploration listener. Kind 4: the Updates tab's
 * pull-to-refresh listener. Kind 6: a tab host's inset extension for its toolbar.
 */
public final class RefreshHandler implements InsetExtension, StateChangeListener {
    public final int kind;
    public final Object target;

    public RefreshHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void refresh() {
        ((UpdatesSection) target).refresh();
    }

    // With touch exploration on, the end icon of a field that cannot be edited is left out of
    // accessibility.
    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        ExposedDropdownMenuDelegate delegate = (ExposedDropdownMenuDelegate) target;
        if (delegate.autoCompleteTextView != null && delegate.autoCompleteTextView.getInputType() == EditorInfo.TYPE_NULL) {
            ViewCaches.setImportantForAccessibility(delegate.endIconView, enabled ? 2 : 1);
        }
    }
}
