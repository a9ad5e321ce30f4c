package defpackage;

import android.view.View;
import android.view.Window;

/**
 * Hears the sheet's state. Built for a dialog, a hidden sheet cancels it; built for a sheet view
 * with the window's insets, an expanded sheet keeps its content below the status bar.
 */
public final class SheetCallback {
    public MenuBottomSheet dialog;
    public View sheetView;
    public BindResult insets;
    public Window window;

    public SheetCallback(MenuBottomSheet dialog) {
        this.dialog = dialog;
    }

    public SheetCallback(View sheetView, BindResult insets) {
        this.sheetView = sheetView;
        this.insets = insets;
    }

    public final void attach(Window window) {
        this.window = window;
    }

    public final void onStateChanged(int state) {
        if (sheetView != null) {
            // 3 is the expanded state.
            sheetView.setPadding(sheetView.getPaddingLeft(), state == 3 ? insets.getTop() : 0, sheetView.getPaddingRight(), sheetView.getPaddingBottom());
        } else if (state == 5) {
            // 5 is the hidden state.
            dialog.cancel();
        }
    }
}
